package com.maiya.call.phone.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;

import me.zhenhui.mvvm.utils.Utils;

/**
 * Answers and ends the ringing call through Telecom (needs ANSWER_PHONE_CALLS). Used from Java as
 * {@code PhoneCallUtil.INSTANCE}.
 */
public final class PhoneCallUtil {
    private static final String TAG = "PhoneCallUtil";
    public static final PhoneCallUtil INSTANCE = new PhoneCallUtil();

    private PhoneCallUtil() {
    }

    /**
     * 接听
     */
    @SuppressLint("MissingPermission")
    public final void answer() {
        // acceptRingingCall exists from Android 8.0; below that, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                getTelecomManager().acceptRingingCall();
            } catch (SecurityException e) {
                Log.e(TAG, "answer: " + e);
            }
        }
    }

    /**
     * 挂断
     */
    @SuppressLint("MissingPermission")
    public final void disconnect() {
        // endCall exists from Android 9; below that, nothing happens and the call stays up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                getTelecomManager().endCall();
            } catch (SecurityException e) {
                Log.e(TAG, "disconnect: " + e);
            }
        }
    }

    private TelecomManager getTelecomManager() {
        return (TelecomManager) Utils.getContext().getSystemService(Context.TELECOM_SERVICE);
    }
}
