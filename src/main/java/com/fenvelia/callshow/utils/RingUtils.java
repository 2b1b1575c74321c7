package com.fenvelia.callshow.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * Puts an audio file in the media store and makes it the phone's default sound of the given type.
 */
public class RingUtils {
    private static final String TAG = "RingUtils";

    /**
     * @param type  RingtoneManager type: 1 ringtone, 2 notification, 4 alarm
     * @param path  absolute path of the audio file
     * @param title title stored in the media store
     * @return true when the default sound was set
     */
    public static boolean setRing(Context context, int type, String path, String title) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // Always audio/mpeg, whatever the file holds.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // Exactly one flag is true for types 1, 2 and 4. Any other type sets none of them.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        try {
            Uri newUri;
            // From Android 10 the file's bytes are copied into the media store. Before that the
            // row points at the file's path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newUri = insertCopy(context.getContentResolver(), file, type, values);
            } else {
                newUri = insertPath(context.getContentResolver(), file, values);
            }
            if (newUri == null) {
                ToastUtils.showShort("铃声设置失败");
                return false;
            }
            // Writes a system setting and throws SecurityException without the write-settings
            // permission, caught below. Other runtime exceptions reach the caller.
            RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri);
            Log.i(TAG, "setRing: " + newUri + " " + path);
            ToastUtils.showShort("铃声设置成功");
            return true;
        } catch (SecurityException e) {
            // 没有修改系统设置权限
            Log.e(TAG, "setRing: " + e);
            ToastUtils.showShort("铃声设置失败，请打开修改系统设置权限");
            return false;
        } catch (IOException e) {
            Log.e(TAG, "setRing: " + e);
            ToastUtils.showShort("铃声设置失败");
            return false;
        }
    }

    /**
     * Android 10 起媒体库不收文件路径：在铃声目录建一条记录，把文件内容写进去。同名文件复用已有记录。
     */
    private static Uri insertCopy(ContentResolver resolver, File file, int type, ContentValues values) throws IOException {
        Uri collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // For example, type 1 gives "Ringtones/". The trailing slash matches how RELATIVE_PATH is
        // stored, which the query below compares against.
        String relativePath = getDirectory(type) + "/";
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        Uri uri = null;
        // A file with the same name in the same folder reuses its row, so setting the same sound
        // twice adds no second entry.
        Cursor cursor = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.RELATIVE_PATH + "=?",
                new String[]{file.getName(), relativePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
            cursor.close();
        }
        // A reused row keeps its stored title and flags. Only its content is rewritten below.
        if (uri == null) {
            uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
        }
        // "wt" truncates, so rewriting a reused row leaves nothing of an older, longer file.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri, "wt")) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        return uri;
    }

    /**
     * Android 10 以前：按文件路径登记，同一文件只留一条记录。
     */
    private static Uri insertPath(ContentResolver resolver, File file, ContentValues values) {
        // The path decides whether the internal or external audio table is used.
        Uri collection = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        Uri uri = null;
        Cursor cursor = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                // An existing row for the same path gets the new title, size and flags, so one row
                // per file remains.
                resolver.update(uri, values, null, null);
            }
            cursor.close();
        }
        if (uri == null) {
            uri = resolver.insert(collection, values);
        }
        return uri;
    }

    /**
     * Any type but notification or alarm, ringtone (1) included, goes to the ringtones folder.
     */
    private static String getDirectory(int type) {
        switch (type) {
            case RingtoneManager.TYPE_NOTIFICATION:
                return Environment.DIRECTORY_NOTIFICATIONS;
            case RingtoneManager.TYPE_ALARM:
                return Environment.DIRECTORY_ALARMS;
            default:
                return Environment.DIRECTORY_RINGTONES;
        }
    }
}
