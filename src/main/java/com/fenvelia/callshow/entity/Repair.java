package com.fenvelia.callshow.entity;

/**
 * One permission still missing, as CallerShowPermissionManager lists it: type is the permission
 * kind the manager requests again, imgID the drawable shown, name and desc the row's texts.
 */
public class Repair {

    /**
     * All four are fixed at construction. imgID is an Android resource id, valid only against this
     * app's resources.
     */
    int type;
    int imgID;
    String name;
    String desc;

    public Repair(int type, int imgID, String name, String desc) {
        this.type = type;
        this.imgID = imgID;
        this.name = name;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public int getImgID() {
        return imgID;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
