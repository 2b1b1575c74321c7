package com.fenvelia.callshow.utils;

import android.Manifest;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The runtime permission groups each feature passes to AndPermission. Special permissions
 * (overlay, usage access, system settings, notification access) are not runtime permissions; they
 * are checked by CallerShowPermissionManager. Every permission named here must be declared in the
 * manifest, or AndPermission refuses the request; it refuses an empty group too.
 */
public class CallShowPermissionUtils {

    /**
     * 启动页：设备标识与缓存
     */
    public static final String[] SET_HOME_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 设置铃声：铃声文件下载到外部存储并写入媒体库
     */
    public static final String[] SET_RIGING_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 来电秀：监听来电状态、读取来电号码、接听与挂断
     */
    public static final String[] SET_CALLSHOW_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.ANSWER_PHONE_CALLS
    };

    /**
     * 微信/QQ背景：下载视频用存储；前台应用由使用情况访问权限判断，悬浮窗另行检查
     */
    public static final String[] SET_WECHAR_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 锁屏视频：下载视频用存储；锁屏广播动态注册
     */
    public static final String[] SET_LOCKWINDOW_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 动态壁纸：下载视频用存储；壁纸由系统设置页确认
     */
    public static final String[] SETVIDEOBG_PERMISSIONSGROUP = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 闪光提醒：闪光灯用相机，来电闪光用来电状态
     */
    public static final String[] SET_NITIFI_PERMISSIONSGROUP = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 更换头像：拍照与相册
     */
    public static final String[] SET_HOME_UPDATAICON = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 权限被永久拒绝后转到权限修复页
     */
    public static void toRepair() {
        // The path must match the repair page's route exactly as spelled there, or ARouter finds
        // no target. ARouter has to be initialised before this is called.
        ARouter.getInstance().build("/callshow/repait").navigation();
    }
}
