/*
 * Screen with four switches that each turn a notification-flash option on or off and keep it under
 * its own SPUtils key. initData restores each switch from storage and then attaches a listener
 * that saves the new state and calls apply. apply requests the runtime permission group and then
 * runs the ring-permission and notification-listener checks of CallerShowPermissionManager in
 * turn.
 */
package com.fenvelia.callshow.moudel.flashshow.notificationflash;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityNotificationFlashBinding;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * 通知闪光
 */
@Route(path = "/callshow/notificationflash")
public class NotificationFlashActivity extends BaseActivity<ActivityNotificationFlashBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification_flash;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The stored value is set before the listener is attached, so restoring state on open does
        // not trigger a save or a permission request. A missing key reads as false.
        binding.switchCallshow.setChecked(SPUtils.getInstance().getBoolean("notifi_call", false));
        binding.switchCallshow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved before any permission check, so it stays stored even if the
            // permission request is later denied.
            SPUtils.getInstance().put("notifi_call", isChecked);
            // Passing null as the view keeps the success toast from showing when a switch is
            // toggled.
            apply(null);
        });
        binding.tvSwitchMsg.setChecked(SPUtils.getInstance().getBoolean("notifi_msg", false));
        binding.tvSwitchMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("notifi_msg", isChecked);
            apply(null);
        });
        binding.switchQq.setChecked(SPUtils.getInstance().getBoolean("notifi_qq", false));
        binding.switchQq.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("notifi_qq", isChecked);
            apply(null);
        });
        binding.switchWechar.setChecked(SPUtils.getInstance().getBoolean("notifi_wechar", false));
        binding.switchWechar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("notifi_wechar", isChecked);
            apply(null);
        });
    }

    /**
     * Each step must pass before the next one runs. If setRingPermission returns false, nothing
     * more happens here. If the notification listener is not enabled, the user is sent on with
     * goToTongZhi instead. Only a non-null view enables the success toast.
     */
    public void apply(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(CallShowPermissionUtils.SET_NITIFI_PERMISSIONSGROUP)
                .onGranted(data -> {
                    if (CallerShowPermissionManager.getInstance().setRingPermission(NotificationFlashActivity.this)) {
                        if (CallerShowPermissionManager.getInstance().notificationListenerEnable(NotificationFlashActivity.this)) {
                            if (view != null) {
                                ToastUtils.showShort("应用成功");
                            }
                        } else {
                            CallerShowPermissionManager.getInstance().goToTongZhi();
                        }
                    }
                })
                .onDenied(data -> {
                    // Both branches show the same toast; only a permission that is always denied
                    // also triggers toRepair.
                    if (AndPermission.hasAlwaysDeniedPermission(NotificationFlashActivity.this, data)) {
                        CallShowPermissionUtils.toRepair();
                        ToastUtils.showShort("请打开相机权限，否则无法生效");
                    } else {
                        //拒绝授权做的处理
                        ToastUtils.showShort("请打开相机权限，否则无法生效");
                    }
                })
                .start();
    }


    public void back(View view) {
        finish();
    }


}
