/*
 * Listens for Wi‑Fi state change broadcasts. A static helper registers a new receiver instance on
 * a given context. For each broadcast, onReceive passes the action to MLog.e, and it clears the
 * per-instance isFirst flag on the first Wi‑Fi state broadcast.
 */
package com.fenvelia.callshow.app.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public class LiveActionReceiver extends BroadcastReceiver {


    private static final String TAG = "LiveActionReceiver";

    private static String SYSTEM_REASON = "reason";
    private static String SYSTEM_HOME_KEY = "homekey"; //home key
    private static String SYSTEM_HOME_KEY_LONG = "recentapps"; //long home key
    private static String SYSTEM_FS_GESTURE = "fs_gesture";//global gesture
    private boolean isFirst = true;


    @Override
    public void onReceive(final Context context, Intent intent) {

        String action = intent.getAction();
        MLog.e("action...-》 " + action);

        // The literal matches WifiManager.WIFI_STATE_CHANGED_ACTION, the only action the filter in
        // registerScreenActionReceiver admits.
        if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);

            if(isFirst){
                isFirst = false;
            }
        }
    }

    public static void registerScreenActionReceiver(Context mContext) {
        // A new instance, with its own isFirst set to true, is made on each call.
        LiveActionReceiver receiver = new LiveActionReceiver();
        IntentFilter homeFilter = new IntentFilter();
        homeFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mContext.registerReceiver(receiver, homeFilter);
    }
}
