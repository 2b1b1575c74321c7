/*
 * Static helpers over the package manager and activity manager. One checks whether a package is
 * installed and one checks whether this app's process is in the foreground. A third uses that
 * foreground check to bring this app's task to the front, and only does so when the app is not
 * already in the foreground.
 */
package com.fenvelia.callshow.utils.autopermission.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SystemHelper {

    /**
     * 判断手机是否安装了包名所包含的应用
     */
    public static boolean appIsExist(Context context,String packageNameTarget) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // A blank name returns false without querying; otherwise the untrimmed name must equal an
        // installed package name exactly, with no substring match.
        if (!"".equals(packageNameTarget.trim())) {
            // 获取所有已安装程序的包信息
            final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (PackageInfo packageInfo : packageInfos) {
                final String packageName = packageInfo.packageName;
                if(packageName.equals(packageNameTarget)){
                    return true;
                }
            }
        }
        return false;
    }



    public static void setTopApp(Context mContext) {
        try {
            if(!isRunningForeground(mContext)){
                ActivityManager activityManager = (ActivityManager) mContext
                        .getSystemService(Context.ACTIVITY_SERVICE);
                // Looks at up to 100 running tasks and moves the first whose top activity belongs
                // to this package; any exception is swallowed, so a failure leaves the task where
                // it was.
                List<ActivityManager.RunningTaskInfo> appTaskList = activityManager.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo appTask : appTaskList) {
                    if (appTask.topActivity.getPackageName().equals(mContext.getPackageName())) {
                        activityManager.moveTaskToFront(appTask.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        break;
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * 判断本应用是否已经位于最前端
     * @return 本应用已经位于最前端时，返回 true；否则返回 false
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
            // Both must hold, foreground importance and the same process name as this application,
            // so a foreground process under a different process name does not count.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }



}
