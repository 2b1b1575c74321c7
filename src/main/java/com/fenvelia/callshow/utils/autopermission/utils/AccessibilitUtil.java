package com.fenvelia.callshow.utils.autopermission.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class AccessibilitUtil {

    /**
     * True when accessibility is on and this app's service of the given class is among the enabled
     * services (stored as "package/class" or "package/.class", colon separated).
     */
    public static boolean isAccessibilitySettingsOn(Context context, String className) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (accessibilityEnabled != 1) {
            return false;
        }
        String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(settingValue)) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(settingValue);
        while (splitter.hasNext()) {
            ComponentName componentName = ComponentName.unflattenFromString(splitter.next());
            if (componentName != null
                    && context.getPackageName().equals(componentName.getPackageName())
                    && componentName.getClassName().equalsIgnoreCase(className)) {
                return true;
            }
        }
        return false;
    }
}
