/*
 * Maps the device manufacturer to an int code by checking five brand substrings in a fixed order;
 * the first match wins and anything else returns 7.
 */
package com.fenvelia.callshow.utils.autopermission.utils;

import android.os.Build;

/**
 * 手机品牌判断类
 */

public class PhoneRomUtils {
    /**
     * Read once at class load and lowercased, so the substring checks below ignore case.
     */
    private static final String MANUFACTURER = Build.MANUFACTURER.toLowerCase();

    public static int getPhoneType() {
        if (MANUFACTURER.contains("huawei")) {//华为
            return 1;
        } else if (MANUFACTURER.contains("xiaomi")) {//小米
            return 2;
        } else if (MANUFACTURER.contains("oppo")) {//oppo
            return 3;
        } else if (MANUFACTURER.contains("vivo")) {//vivo
            return 4;
        } else if (MANUFACTURER.contains("meizu")) {//魅族
            return 6;
        } else {
            return 7;
        }
    }
}
