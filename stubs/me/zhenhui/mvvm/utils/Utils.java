// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.utils;

import android.content.Context;

/**
 * Keeps the application context for the utilities (SPUtils, ToastUtils); the Application calls
 * {@link #init(Context)} first.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) must be called first (in the Application)");
        }
        return context;
    }
}
