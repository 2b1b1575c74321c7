package com.fenvelia.callshow.utils.autopermission.utils;

import android.util.Log;

import com.fenvelia.callshow.service.AccessibilityServiceMonitor;
import com.fenvelia.callshow.utils.autopermission.bean.ASBase;
import com.fenvelia.callshow.utils.autopermission.bean.ASStepBean;

/**
 * Runs one permission of step10.json: asks the listener to open its settings screen, then has the
 * accessibility service click its steps there.
 */
public class ASMAutoUtils {
    private static final String TAG = "ASMAutoUtils";
    private static ASMAutoUtils instance;
    private ASMListener listener;

    public static ASMAutoUtils getInstance() {
        if (instance == null) {
            instance = new ASMAutoUtils();
        }
        return instance;
    }

    public void setListener(ASMListener listener) {
        this.listener = listener;
    }

    public void start(final ASBase asBase) {
        Log.i(TAG, "start: " + asBase.getName());
        AccessibilityServiceMonitor service = AccessibilityServiceMonitor.getInstance();
        if (service == null) {
            // 无障碍服务没有运行，无法自动点击，提示用户手动开启
            if (listener != null && asBase.getSteps() != null && !asBase.getSteps().isEmpty()) {
                listener.pause(asBase.getSteps().get(0));
            }
            return;
        }
        service.runSteps(asBase.getSteps(), new AccessibilityServiceMonitor.StepCallback() {
            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.complete(asBase);
                }
            }

            @Override
            public void onPause(ASStepBean step) {
                if (listener != null) {
                    listener.pause(step);
                }
            }
        });
        if (listener != null && asBase.getIntent() != null) {
            listener.jumpActivity(asBase.getIntent());
        }
    }
}
