package com.fenvelia.callshow.utils.autopermission.bean;

/**
 * One click on a settings screen: the text of the item to click.
 */
public class ASStepBean {
    /**
     * 要点击的控件上的文字
     */
    private String findText;
    /**
     * 等待多久(毫秒)后开始查找
     */
    private long delayTime;
    /**
     * 点击失败时提示用户手动操作的文字
     */
    private String clickFailToast;

    public String getFindText() {
        return findText;
    }

    public void setFindText(String findText) {
        this.findText = findText;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public String getClickFailToast() {
        return clickFailToast;
    }

    public void setClickFailToast(String clickFailToast) {
        this.clickFailToast = clickFailToast;
    }
}
