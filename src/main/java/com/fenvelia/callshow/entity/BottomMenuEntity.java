package com.fenvelia.callshow.entity;

/**
 * One bottom tab the server enables: menuCode is "ldx", "sgx", "xsq" or "wd", menuName its title.
 */
public class BottomMenuEntity {

    /**
     * Both stay null until set; no constructor fills them.
     */
    String menuCode;
    String menuName;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
