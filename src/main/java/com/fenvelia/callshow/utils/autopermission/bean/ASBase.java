package com.fenvelia.callshow.utils.autopermission.bean;

import java.util.List;

/**
 * One permission of step10.json: the settings screen to open and the clicks to make there.
 */
public class ASBase {
    /**
     * 权限名称，仅用于日志
     */
    private String name;
    /**
     * 要打开的设置页面
     */
    private ASIntentBean intent;
    /**
     * 在设置页面上依次点击的步骤
     */
    private List<ASStepBean> steps;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ASIntentBean getIntent() {
        return intent;
    }

    public void setIntent(ASIntentBean intent) {
        this.intent = intent;
    }

    public List<ASStepBean> getSteps() {
        return steps;
    }

    public void setSteps(List<ASStepBean> steps) {
        this.steps = steps;
    }
}
