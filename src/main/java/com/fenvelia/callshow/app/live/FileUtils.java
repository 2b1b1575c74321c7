/*
 * Makes a bundled asset usable as a plain file by copying it from the APK's assets into the app's
 * private files directory and returning the copy's absolute path. getModelFilePath always runs the
 * copy first, so every call rewrites the file before the path is built.
 */
package com.fenvelia.callshow.app.live;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The path is built and returned even when the copy failed and the partial file was deleted,
     * so the file at that path can be absent.
     */
    public static String getModelFilePath(Context context, String fileName) {
        copyFileIfNeed(context, fileName);
        return context.getFilesDir().getAbsolutePath() + File.separator + fileName;
    }

    // Copies the asset into the app's files directory, overwriting any existing copy.
    private static void copyFileIfNeed(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(fileName);
            Log.d("lockFile", "enter");
            // FileOutputStream truncates any existing file; a failure part way deletes the partial
            // file.
            os = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is written
            // as 1024, 1024 and 452 bytes.
            int length = is.read(buffer);
            while (length > 0) {
                os.write(buffer, 0, length);
                length = is.read(buffer);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The concatenation turns a null exception message into the text "null".
            Log.d("lockFile", e.getMessage() + "");
            file.delete();
        } finally {
            // Each stream is closed in its own try, so a failing close on the output still lets
            // the input close.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
