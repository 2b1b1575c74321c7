package com.fenvelia.callshow.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Heights for a window that covers the whole screen (the edge-flash float window).
 */
public class WindowUtils {

    /**
     * 获取屏幕高度(不含虚拟按键): the height apps get, without the navigation bar.
     */
    public static int getNoHasVirtualKey(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 小米全面屏补充高度: on Xiaomi phones with full-screen gestures on, the navigation bar is gone
     * but the app height above still leaves it out, so its height is added back; elsewhere 0.
     */
    public static int getMiSupplementHeight(Context context) {
        if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 0;
        }
        if (Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
