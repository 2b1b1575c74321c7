package com.fenvelia.callshow.app.live;

/**
 * Calls are kept so logging can be turned back on in one place.
 */
public class MLog {

    // Logging is disabled.
    public static void e(String msg) {
    }

}
