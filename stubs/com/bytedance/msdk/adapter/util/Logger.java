// Stand-in for the ByteDance GroMore mediation SDK's log helper (com.bytedance.msdk.adapter.util.Logger).
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
