package com.maiya.call.phone.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.Repair;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import me.zhenhui.mvvm.utils.Utils;

/**
 * Checks of the permissions the call-show features need, and the system screens where each is
 * granted. The types are those of the repair list (entity.Repair).
 */
public class CallerShowPermissionManager {
    /**
     * 悬浮窗(显示在其他应用上层)
     */
    public static final int TYPE_OVERLAY = 1;
    /**
     * 修改系统设置(设置铃声)
     */
    public static final int TYPE_WRITE_SETTINGS = 2;
    /**
     * 使用情况访问(判断前台应用)
     */
    public static final int TYPE_USAGE_ACCESS = 3;
    /**
     * 通知使用权
     */
    public static final int TYPE_NOTIFICATION = 4;
    /**
     * 电话权限(来电状态、来电号码、接听挂断)
     */
    public static final int TYPE_PHONE = 5;
    /**
     * 存储权限
     */
    public static final int TYPE_STORAGE = 6;
    /**
     * 相机权限
     */
    public static final int TYPE_CAMERA = 9;

    /**
     * The instance holds no state; every check reads the system anew.
     */
    private static CallerShowPermissionManager instance;

    public static CallerShowPermissionManager getInstance() {
        if (instance == null) {
            instance = new CallerShowPermissionManager();
        }
        return instance;
    }

    /**
     * 来电秀、锁屏、闪光提醒要在其他应用上层显示：有悬浮窗权限返回true，没有则打开其设置页并返回false
     */
    public boolean setRingPermission(Activity activity) {
        // Below Android 6.0 this is always true, so no settings screen opens.
        if (canDrawOverlays(activity)) {
            return true;
        }
        toRequestForType(TYPE_OVERLAY, activity);
        return false;
    }

    /**
     * 设置铃声要修改系统设置：有权限返回true，没有则打开其设置页并返回false
     */
    public boolean isRiging(Context context) {
        if (canWriteSettings(context)) {
            return true;
        }
        toRequestForType(TYPE_WRITE_SETTINGS, context);
        return false;
    }

    /**
     * 本应用的通知使用权是否已打开
     */
    public boolean notificationListenerEnable(Context context) {
        // Compares package names against the enabled listener list.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * 打开通知使用权设置页
     */
    public void goToTongZhi() {
        // The context passed here may not be an Activity; toRequestForType then adds
        // FLAG_ACTIVITY_NEW_TASK.
        toRequestForType(TYPE_NOTIFICATION, Utils.getContext());
    }

    /**
     * 系统是否有使用情况访问这一项(5.0起)；没有时可直接判断前台应用
     */
    public boolean isNoOption(Context context) {
        // The context is not read. This is true from Android 5.0 on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 使用情况访问权限是否已打开
     */
    public boolean isNoSwitch(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // MODE_DEFAULT means the user never set the app-op, so the manifest permission grant
        // decides.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 微信/QQ背景要在其他应用上层显示：是否有悬浮窗权限
     */
    public boolean setWecharBgPermission(Context context) {
        return canDrawOverlays(context);
    }

    /**
     * 打开该类权限的设置页
     */
    public void toRequestForType(int type, Context context) {
        Intent intent;
        switch (type) {
            case TYPE_OVERLAY:
                // The package URI opens this app's entry directly.
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context));
                break;
            case TYPE_WRITE_SETTINGS:
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri(context));
                break;
            case TYPE_USAGE_ACCESS:
                // No package URI: the list of all apps opens.
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                break;
            case TYPE_NOTIFICATION:
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                break;
            default:
                // 运行时权限被永久拒绝后只能在应用详情里打开
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
                break;
        }
        if (!(context instanceof Activity)) {
            // startActivity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 一键修复中由本类打开的设置页
     */
    public void repairforType(int type, Activity activity) {
        toRequestForType(type, activity);
    }

    /**
     * 还缺的权限，每项一行
     */
    public List<Repair> getPerToList(Application application) {
        // Rows come in a fixed order; an empty list means nothing is missing.
        List<Repair> list = new ArrayList<>();
        if (!canDrawOverlays(application)) {
            list.add(new Repair(TYPE_OVERLAY, R.drawable.icon_repair_overlay, "悬浮窗权限", "来电时在其他应用上层显示来电秀"));
        }
        if (!canWriteSettings(application)) {
            list.add(new Repair(TYPE_WRITE_SETTINGS, R.drawable.icon_repair_settings, "修改系统设置", "把视频铃声设为手机铃声"));
        }
        // Usage access is listed only from Android 5.0 on.
        if (isNoOption(application) && !isNoSwitch(application)) {
            list.add(new Repair(TYPE_USAGE_ACCESS, R.drawable.icon_repair_usage, "使用情况访问权限", "在微信、QQ里显示视频背景"));
        }
        if (!notificationListenerEnable(application)) {
            list.add(new Repair(TYPE_NOTIFICATION, R.drawable.icon_repair_notification, "通知使用权", "收到通知时闪光提醒"));
        }
        // Every permission of the group must be granted, or the row is shown.
        if (!granted(application, CallShowPermissionUtils.SET_CALLSHOW_PERMISSIONSGROUP)) {
            list.add(new Repair(TYPE_PHONE, R.drawable.icon_repair_phone, "电话权限", "识别来电，接听和挂断电话"));
        }
        if (!granted(application, CallShowPermissionUtils.SET_RIGING_PERMISSIONSGROUP)) {
            list.add(new Repair(TYPE_STORAGE, R.drawable.icon_repair_storage, "存储权限", "保存铃声文件"));
        }
        if (!granted(application, Manifest.permission.CAMERA)) {
            list.add(new Repair(TYPE_CAMERA, R.drawable.icon_repair_camera, "相机权限", "闪光提醒和拍照换头像"));
        }
        return list;
    }

    private boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Below Android 6.0 this is granted at install.
        return true;
    }

    private boolean canWriteSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * With no permissions given, the result is true.
     */
    private boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Uri packageUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }
}
