// Stand-in for the Baidu Mobile Statistics SDK (com.baidu.mobstat.StatService): statistics are not
// collected, nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    private StatService() {
    }

    /** The channel the statistics would be filed under; not recorded. */
    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
    }

    /** Would start the statistics session; nothing is recorded. */
    public static void start(Context context) {
    }
}
