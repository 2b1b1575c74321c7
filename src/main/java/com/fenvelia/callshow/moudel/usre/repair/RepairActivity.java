/*
 * Drives a permission repair screen in two parts. RepairViewModel lists the permissions to repair.
 * A one-key action runs a scripted sequence of ASBase steps, parsed from the step10.json file
 * through FileUtils, using the shared ASMAutoUtils instance. If the AccessibilityServiceMonitor
 * service is not enabled, the user is first sent to the accessibility settings with a guide, and
 * on return (request code 0) the script starts if the service is now on. ASMAutoUtils calls back
 * complete to start the next step, pause to show a step's failure text, and jumpActivity to open
 * the screen an ASIntentBean describes.
 */
package com.fenvelia.callshow.moudel.usre.repair;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppApplication;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.ActivityRepairBinding;
import com.fenvelia.callshow.service.AccessibilityServiceMonitor;
import com.fenvelia.callshow.utils.autopermission.bean.ASBase;
import com.fenvelia.callshow.utils.autopermission.bean.ASIntentBean;
import com.fenvelia.callshow.utils.autopermission.bean.ASStepBean;
import com.fenvelia.callshow.utils.autopermission.ui.GuideDialogActivity;
import com.fenvelia.callshow.utils.autopermission.ui.TipsToast;
import com.fenvelia.callshow.utils.autopermission.utils.ASMAutoUtils;
import com.fenvelia.callshow.utils.autopermission.utils.ASMListener;
import com.fenvelia.callshow.utils.autopermission.utils.AccessibilitUtil;
import com.fenvelia.callshow.utils.autopermission.utils.FileUtils;
import com.fenvelia.callshow.utils.autopermission.utils.SharePreferenceUtils;

import java.util.List;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.ToastUtils;

@Route(path = "/callshow/repait")
public class RepairActivity extends BaseActivity<ActivityRepairBinding, RepairViewModel> implements ASMListener {
    /**
     * Steps still to run, consumed from the front: requestPermission fills it and each start
     * removes one, so complete stops once it is empty.
     */
    private List<ASBase> asBases;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_repair;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RepairViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RepairViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // This activity becomes the listener for the shared ASMAutoUtils instance until it is
        // destroyed; complete, pause and jumpActivity are called back from it.
        ASMAutoUtils.getInstance().setListener(this);
        // The view model keeps this activity so list rows can pass it to the permission manager
        // when clicked.
        viewModel.setActivity(this);

    }

    public void back(View view) {
        this.finish();
    }

    /**
     * Same path as onKeyOpen: starts the accessibility check and then the script.
     */
    public void yjxf(View view) {

        openAccessibilityService(view);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so it reflects whatever changed while the user was
        // on a settings screen.
        viewModel.getData();
        // The null check covers the case where no service instance exists.
        if(AccessibilityServiceMonitor.getInstance()!=null){
            AccessibilityServiceMonitor.getInstance().stopBack();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the shared singleton no longer calls back into this destroyed activity.
        ASMAutoUtils.getInstance().setListener(null);
    }

    /**
     * 设置辅助功能
     *
     * @param view
     */
    public void openAccessibilityService(View view) {
        // The service is identified by its canonical class name.
        final boolean isOpen = AccessibilitUtil.isAccessibilitySettingsOn(this, AccessibilityServiceMonitor.class.getCanonicalName());
        if (isOpen) {
            requestPermission(view);
        } else {
            // Request code 0 is the only code onActivityResult acts on; the guide is started
            // afterwards, so it sits above the settings screen on the back stack.
            startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 0);
            GuideDialogActivity.goGuideDialogActivity(RepairActivity.this);
            SharePreferenceUtils.put(AppApplication.getInstance(), "is_first", true);


        }

    }

    @Override
    public void complete(ASBase asBase) {
        // Nothing is started when the list is null or empty, which ends the script after its last
        // step.
        if (asBases != null && asBases.size() > 0) {
            // 以下是自动开启json的过程
            ASMAutoUtils.getInstance().start(asBases.remove(0));
        }

    }

    @Override
    public void pause(ASStepBean aSStepBean) {
        // A toast is shown only when the paused step carries failure text.
        String clickFailToast = aSStepBean.getClickFailToast();
        if (!TextUtils.isEmpty(clickFailToast)) {
            Toast.makeText(this, clickFailToast, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void jumpActivity(ASIntentBean aSIntentBean) {

        // The notification-assistant action is handled by the permission manager as its notification
        // type instead of by a built intent.
        switch (aSIntentBean.getActionName()) {
            //通知使用权设置页面
            case "android.settings.NOTIFICATION_ASSISTANT_SETTINGS":
                CallerShowPermissionManager.getInstance().repairforType(CallerShowPermissionManager.TYPE_NOTIFICATION, this);
                break;

            default:
                Intent intent = new Intent();
                // uriData has the form "scheme&part"; for example "package&my.app" gives
                // Uri.fromParts("package", "my.app", null), that is package:my.app. Both parts
                // must be present.
                if (!TextUtils.isEmpty(aSIntentBean.getUriData())) {
                    String[] uris = aSIntentBean.getUriData().split("&");
                    intent.setData(Uri.fromParts(uris[0], uris[1], null));
                }
                // Set after uriData, so a full URI replaces the split one when both are given.
                if (!TextUtils.isEmpty(aSIntentBean.getUriDataFull())) {
                    intent.setData(Uri.parse(aSIntentBean.getUriDataFull()));
                }
                if (!TextUtils.isEmpty(aSIntentBean.getExtra())) {
                    // extra has the form "key&value" and is added as one String extra; both parts
                    // must be present.
                    String[] extras = aSIntentBean.getExtra().split("&");
                    intent.putExtra(extras[0], extras[1]);
                }
                if (!TextUtils.isEmpty(aSIntentBean.getActionName())) {
                    intent.setAction(aSIntentBean.getActionName());
                }
                // A component is set only when both the package and the class are given.
                if (!TextUtils.isEmpty(aSIntentBean.getComponenPkg()) && !TextUtils.isEmpty(aSIntentBean.getComponenCls())) {
                    intent.setComponent(new ComponentName(aSIntentBean.getComponenPkg(), aSIntentBean.getComponenCls()));
                }

                if (!TextUtils.isEmpty(aSIntentBean.getCategory())) {
                    intent.addCategory(aSIntentBean.getCategory());
                }
                // A failure to start the screen, such as no matching activity, is printed and
                // swallowed so the script does not crash the activity.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public void onKeyOpen(View view) {
        openAccessibilityService(view);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored.
        if (requestCode != 0) {
            return;
        }
        // The user may have come back without enabling the service, so the setting is checked
        // again before starting.
        TipsToast.hide();
        if (AccessibilitUtil.isAccessibilitySettingsOn(this, AccessibilityServiceMonitor.class.getCanonicalName())) {
            // Passes null because no click triggered this call.
            requestPermission(null);
        }
    }


    /**
     * 请求权限
     *
     * @param view
     */
    public void requestPermission(View view) {

        // The script is re-read on each call, so every run starts again from its first step.
        String str = FileUtils.getJson(this, "step10.json");
        asBases = JSON.parseArray(str, ASBase.class);
        if (asBases != null) {
            // 以下是自动开启json的过程
            ASMAutoUtils.getInstance().start(asBases.remove(0));
        } else {
            // Shown when the file cannot be parsed into a step list.
            ToastUtils.showLong("请稍后重试");
        }

    }
}
