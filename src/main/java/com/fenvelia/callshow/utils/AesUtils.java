package com.fenvelia.callshow.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the "data" field of the API's answers: AES/CBC/PKCS5Padding with the protocol's fixed
 * key and IV (UTF-8 bytes), the cipher text sent as standard Base64 without line breaks.
 */
public class AesUtils {
    private static final String TAG = "AesUtils";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * 16 ASCII characters give 16 UTF-8 bytes, so this is AES-128.
     */
    private static final String KEY = "fenveliacallshow";
    /**
     * Also 16 bytes, the AES block size that CBC needs for its IV.
     */
    private static final String IV = "0102030405060708";

    private static volatile AesUtils instance;

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    private AesUtils() {
        keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
        ivSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
    }

    public static AesUtils getInstance() {
        if (instance == null) {
            synchronized (AesUtils.class) {
                if (instance == null) {
                    instance = new AesUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the plain text, or null when the text is not valid Base64 or does not decrypt.
     */
    public String decrypt(String data) {
        try {
            // NO_WRAP decodes the single-line form. Any exception here, from Base64, padding or
            // key, ends in null below.
            byte[] encrypted = Base64.decode(data, Base64.NO_WRAP);
            // A new Cipher on each call, since Cipher objects are not thread-safe and the instance
            // is shared.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt: " + e.toString());
            return null;
        }
    }
}
