// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid.DeviceID): the device
// identifiers an app may read.
package com.github.gzuliyujiang.oaid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceID {
    private static final String PREFS = "oaid_device_id";
    private static final String KEY_CLIENT_ID = "client_id";

    /** Application context of the latest call that had one; where the client id is kept. */
    private static Context sContext;
    private static String sClientId;

    private DeviceID() {
    }

    /** Settings.Secure ANDROID_ID, or "" when the system gives none. */
    public static String getAndroidID(Context context) {
        sContext = context.getApplicationContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The IMEI before Android 10, read with READ_PHONE_STATE; "" from Android 10 on (apps may no
     * longer read it), without the permission, or when the phone has none.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getUniqueID(Context context) {
        sContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String id = telephonyManager == null ? null : telephonyManager.getDeviceId();
        return id == null ? "" : id;
    }

    /**
     * A random id made on first use and kept after it: in the preferences of the context of an
     * earlier call of this class, or for this process when there was none.
     */
    public static String getClientId() {
        if (sClientId != null) {
            return sClientId;
        }
        SharedPreferences prefs = sContext == null ? null : sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs == null ? null : prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString(KEY_CLIENT_ID, id).apply();
            }
        }
        sClientId = id;
        return id;
    }

    /**
     * The OAID comes from the phone maker's identifier service, which is not on this device: the
     * getter is answered with onOAIDGetError.
     */
    public static void getOAID(Context context, IGetter getter) {
        sContext = context.getApplicationContext();
        // The library asks the phone maker's service and can answer onOAIDGetComplete. This stub
        // always answers onOAIDGetError, before getOAID returns.
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
