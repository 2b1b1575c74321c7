package com.fenvelia.callshow.utils.autopermission.utils;

import com.fenvelia.callshow.utils.autopermission.bean.ASBase;
import com.fenvelia.callshow.utils.autopermission.bean.ASIntentBean;
import com.fenvelia.callshow.utils.autopermission.bean.ASStepBean;

/**
 * Callbacks of one ASMAutoUtils run.
 */
public interface ASMListener {
    /**
     * All steps of this permission were clicked and the screen is back.
     */
    void complete(ASBase asBase);

    /**
     * This step could not be clicked; the run stops here.
     */
    void pause(ASStepBean aSStepBean);

    /**
     * Open the settings screen the steps run on.
     */
    void jumpActivity(ASIntentBean aSIntentBean);
}
