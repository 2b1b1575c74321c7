package com.maiya.call.phone.utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * The place of a phone number, from libphonenumber's offline geocoder.
 */
public class MobileNumberUtils {

    /**
     * The place of the number in Chinese, e.g. "北京市" for a Beijing mobile number; a number
     * without a country code is read as Chinese. An empty string when it is unknown.
     */
    public static String getGeo(String number) {
        try {
            // Region "CN": a number without a leading + is read as Chinese, while "+1…" keeps its
            // own country.
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, "CN");
            // A valid number with no known place also gives "".
            return PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(phoneNumber, Locale.CHINA);
        } catch (NumberParseException e) {
            // Text that cannot be read as a number gives "".
            return "";
        }
    }
}
