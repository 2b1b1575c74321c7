/*
 * Value holder for a border choice, made of a style code, a resource ID, a title and a flag, all
 * changeable after construction.
 */
package com.fenvelia.callshow.entity;

public class FlashBorderEntity {

    int style;
    int res;
    String title;
    boolean isfous;

    public FlashBorderEntity(int style, int res, String title,boolean isfous) {
        this.style = style;
        this.res = res;
        this.title = title;
        this.isfous=isfous;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getter adds an is prefix to a field already named isfous, giving isIsfous.
     */
    public boolean isIsfous() {
        return isfous;
    }

    public void setIsfous(boolean isfous) {
        this.isfous = isfous;
    }
}
