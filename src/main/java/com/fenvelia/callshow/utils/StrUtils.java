package com.fenvelia.callshow.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Counts (likes, views, collections) as display text.
 */
public class StrUtils {

    /**
     * No count shows as "0"; below ten thousand the number itself; from ten thousand on, in units
     * of ten thousand with at most one decimal, e.g. 12345 gives "1.2w" and 20000 gives "2w".
     */
    public static String getStr(Integer number) {
        if (number == null) {
            return "0";
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(number / 10000.0) + "w";
    }
}
