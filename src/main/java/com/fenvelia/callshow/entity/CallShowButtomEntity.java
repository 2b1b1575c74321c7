/*
 * Holds one bottom-icon choice for the call screen, which CallShowActivity rebuilds from saved
 * JSON with Gson and uses offsrc and onsrc as image resource IDs.
 */
package com.fenvelia.callshow.entity;

public class CallShowButtomEntity {

    /**
     * id starts at 0 and keeps that value under the two-argument constructor.
     */
    int id = 0;
    int type;
    int offsrc;
    int onsrc;
    String title;

    /**
     * Sets everything except title, which stays null.
     */
    public CallShowButtomEntity(int id, int type, int offsrc, int onsrc) {
        this.id = id;
        this.type = type;
        this.offsrc = offsrc;
        this.onsrc = onsrc;
    }

    /**
     * Leaves id, offsrc and onsrc at 0.
     */
    public CallShowButtomEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOffsrc() {
        return offsrc;
    }

    public void setOffsrc(int offsrc) {
        this.offsrc = offsrc;
    }

    public int getOnsrc() {
        return onsrc;
    }

    public void setOnsrc(int onsrc) {
        this.onsrc = onsrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
