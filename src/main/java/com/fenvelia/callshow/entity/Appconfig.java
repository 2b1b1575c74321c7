/*
 * Plain data holder for app settings, namely name, description, icon, download link, update flags,
 * version numbers and update text, each exposed through an unchecked getter and setter.
 */
package com.fenvelia.callshow.entity;

public class Appconfig {

    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly without the accessors.
     */
    String appName;
    String appDes;
    String appIcon;
    String appDownUrl;

    /**
     * These three are boxed Integers, so they stay null until set, and unboxing a null one into an
     * int throws NullPointerException.
     */
    Integer forceUpdate;
    Integer lastestVersion;
    Integer needUpdateVersion;

    String updateDesc;

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public String getAppDes() {
        return appDes;
    }

    public void setAppDes(String appDes) {
        this.appDes = appDes;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Integer getLastestVersion() {
        return lastestVersion;
    }

    public void setLastestVersion(Integer lastestVersion) {
        this.lastestVersion = lastestVersion;
    }

    public Integer getNeedUpdateVersion() {
        return needUpdateVersion;
    }

    public void setNeedUpdateVersion(Integer needUpdateVersion) {
        this.needUpdateVersion = needUpdateVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
