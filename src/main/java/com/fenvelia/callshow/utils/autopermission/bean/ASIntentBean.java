package com.fenvelia.callshow.utils.autopermission.bean;

/**
 * The settings screen a step list runs on, in the parts RepairActivity.jumpActivity builds its
 * Intent from.
 */
public class ASIntentBean {
    /**
     * Intent action
     */
    private String actionName;
    /**
     * scheme与内容用"&"连接，如 "package&com.fenvelia.callshow"
     */
    private String uriData;
    /**
     * 完整的Uri，有值时覆盖uriData
     */
    private String uriDataFull;
    /**
     * 键与值用"&"连接
     */
    private String extra;
    private String componenPkg;
    private String componenCls;
    private String category;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getUriData() {
        return uriData;
    }

    public void setUriData(String uriData) {
        this.uriData = uriData;
    }

    public String getUriDataFull() {
        return uriDataFull;
    }

    public void setUriDataFull(String uriDataFull) {
        this.uriDataFull = uriDataFull;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getComponenPkg() {
        return componenPkg;
    }

    public void setComponenPkg(String componenPkg) {
        this.componenPkg = componenPkg;
    }

    public String getComponenCls() {
        return componenCls;
    }

    public void setComponenCls(String componenCls) {
        this.componenCls = componenCls;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
