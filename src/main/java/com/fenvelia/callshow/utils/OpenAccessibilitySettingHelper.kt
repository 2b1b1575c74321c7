/*
 * Checks whether the app's accessibility service is listed as enabled in secure settings, and
 * opens the system accessibility settings page. Both checks first read ACCESSIBILITY_ENABLED. Only
 * when it is 1 do they split ENABLED_ACCESSIBILITY_SERVICES on ':' and test each entry; the two
 * checks differ only in how an entry is matched. jumpToSettingPage does not depend on the checks
 * and only starts an activity.
 */
package com.fenvelia.callshow.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.fenvelia.callshow.service.AccessibilityServiceMonitor

class OpenAccessibilitySettingHelper {
    /**
     * 判断该service是否开启
     *
     * @return true 开启 false 未开启
     */
    private fun isAccessibilitySettingsOn(mContext: Context): Boolean {
        // Starts at 0, so a missing setting is treated the same as accessibility being off.
        var accessibilityEnabled = 0
        // The expected entry is the package name, a slash, then the service's canonical class
        // name.
        val service =
            mContext.packageName + "/" + AccessibilityServiceMonitor::class.java.canonicalName
        try {
            accessibilityEnabled = Settings.Secure.getInt(mContext.applicationContext.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
            Log.v(TAG, "accessibilityEnabled = $accessibilityEnabled")
        } catch (e: Settings.SettingNotFoundException) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: " + e.message)
        }
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------")
            val settingValue = Settings.Secure.getString(mContext.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                // For a value like 'a/b.X:c/d.Y', the splitter yields 'a/b.X' then 'c/d.Y'. The
                // first entry equal to the expected one, ignoring case, returns true.
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService = mStringColonSplitter.next()
                    Log.v(TAG, "-------------- > accessibilityService :: $accessibilityService $service")
                    if (accessibilityService.equals(service, ignoreCase = true)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!")
                        return true
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILITY IS DISABLED***")
        }
        // Reached when accessibility is off, the list is null, or no entry matched.
        return false
    }

    companion object {
        private const val TAG = "辅助检查"
        @JvmStatic
        fun jumpToSettingPage(context: Context?) {

            // With a null context, nothing is launched.
            if (context != null) {
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
                // application or service context.
                val intent= Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                val showArgs = Bundle()
                // The component string is a fixed package plus the service class name. It is
                // passed under the fragment-args key twice: once as a direct extra and once inside
                // the show-args bundle.
                val value = ComponentName("com.fenvelia.callshow", AccessibilityServiceMonitor::class.java.name)
                    .flattenToString()
                showArgs.putString(":settings:fragment_args_key", value)
                intent.putExtra(":settings:fragment_args_key", value)
                intent.putExtra(":settings:show_fragment_args", showArgs)
                intent.putExtra("pkg_name", context.packageName)
                intent.putExtra("app_name", "快音来电秀")
                intent.putExtra("class_name", AccessibilityServiceMonitor::class.java.name)
                context.startActivity(intent)
            }
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE)


        }


        @JvmStatic
        fun hasServicePermission(ct: Context, serviceClass: Class<*>): Boolean {
            var accessibilityEnabled = 0
            try {
                accessibilityEnabled = Settings.Secure.getInt(
                    ct.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED
                )
            } catch (e: Settings.SettingNotFoundException) {
            }
            val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
            if (accessibilityEnabled == 1) {
                val settingValue = Settings.Secure.getString(ct.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                if (settingValue != null) {
                    mStringColonSplitter.setString(settingValue)
                    while (mStringColonSplitter.hasNext()) {
                        val accessibilityService = mStringColonSplitter.next()
                        // Matching is a substring test on the simple class name only. For example,
                        // an entry 'p/com.q.MyService' matches a class named MyService, whatever
                        // its package.
                        if (accessibilityService.contains(serviceClass.simpleName)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
