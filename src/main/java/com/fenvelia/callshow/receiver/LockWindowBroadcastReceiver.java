package com.fenvelia.callshow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenvelia.callshow.moudel.lockphonewindow.LockWindowActivity;

/**
 * Registered at run time for SCREEN_ON, SCREEN_OFF and USER_PRESENT. When the screen turns off it
 * opens the lock-screen video, so it is the first thing seen when the screen comes back on.
 */
public class LockWindowBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "LockWindowReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Every registered action is logged, but only SCREEN_OFF starts anything.
        Log.i(TAG, "onReceive: " + action);
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Intent lockIntent = new Intent(context, LockWindowActivity.class);
            // A receiver's Context is not an Activity, so starting one from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
        }
    }
}
