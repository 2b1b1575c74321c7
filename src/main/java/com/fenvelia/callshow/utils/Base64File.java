package com.fenvelia.callshow.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files as Base64 text, for uploading an avatar.
 */
public class Base64File {
    private static final String TAG = "Base64File";

    /**
     * The bytes of the image at {@code path} as Base64 (no line breaks); {@code ext} is its
     * extension (e.g. "jpeg", "png"), which the upload sends beside it. Reads the file, so it runs
     * off the main thread. A file that cannot be read gives "".
     */
    public static String encodeImage(String path, String ext) {
        // The whole file is held in memory, then again as Base64 at about 4/3 its size. For
        // example, a 3 MB image becomes about 4 MB of text.
        try (InputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // ext is only used in this log line.
            Log.e(TAG, "encodeImage: " + ext + " " + path + " " + e);
            // Failure gives "", never null.
            return "";
        }
    }
}
