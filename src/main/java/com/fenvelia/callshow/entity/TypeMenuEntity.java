package com.fenvelia.callshow.entity;

/**
 * A video or ringtone category from the server. srccode is local only: the mipmap id of the
 * synthetic expand / collapse chip, null for a real category.
 */
public class TypeMenuEntity {

    int id;
    String menuName;
    String menuIcon;
    /**
     * Integer, not int, so that null can mark a real category; test for null, not 0, when telling
     * chips from categories.
     */
    Integer srccode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public Integer getSrccode() {
        return srccode;
    }

    public void setSrccode(Integer srccode) {
        this.srccode = srccode;
    }
}
