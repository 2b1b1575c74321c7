// Stand-in for the XUpdate library (com.xuexiang.xupdate.UpdateManager): the update prompt, the APK
// download through the app's IUpdateHttpService, and the hand-over to the system installer.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

/**
 * {@link #update(UpdateEntity)} shows the prompt with the version and its content (no cancel when
 * the update is forced). Confirming downloads the APK at the entity's URL into the cache folder
 * "xupdate" with a progress dialog, then opens the system installer with an ACTION_VIEW intent. On
 * Android 7 and later the APK is shared through the FileProvider with the authority
 * {@code <package>.updateFileProvider}, which the manifest declares.
 */
public class UpdateManager {
    private static final String TAG = "XUpdate";
    private static final String CHANNEL_ID = "xupdate_download";
    private static final int NOTIFICATION_ID = 1000;
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final boolean supportBackgroundUpdate;
    private final IUpdateHttpService updateHttpService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        context = builder.context;
        supportBackgroundUpdate = builder.supportBackgroundUpdate;
        updateHttpService = builder.updateHttpService;
    }

    /** Shows the update prompt when the entity has an update. */
    public void update(UpdateEntity entity) {
        if (!entity.isHasUpdate()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本：" + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> download(entity));
        if (!entity.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(UpdateEntity entity) {
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cacheDir, "xupdate");

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        FrameLayout content = new FrameLayout(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(progressBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("正在下载新版本")
                .setView(content)
                .setCancelable(false);
        if (supportBackgroundUpdate) {
            // Closes only the dialog: the download goes on and still ends in the installer.
            builder.setNegativeButton("后台更新", null);
        }
        AlertDialog progressDialog = builder.show();
        DownloadNotification notification = entity.isShowNotification() ? new DownloadNotification() : null;

        updateHttpService.download(entity.getDownloadUrl(), dir.getAbsolutePath(), apkName(entity),
                new IUpdateHttpService.DownloadCallback() {
                    private int lastPercent = -1;

                    @Override
                    public void onStart() {
                        mainHandler.post(() -> {
                            if (notification != null) {
                                notification.show(0);
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        mainHandler.post(() -> {
                            int percent = Math.round(progress * 100);
                            if (percent == lastPercent) {
                                return;
                            }
                            lastPercent = percent;
                            progressBar.setProgress(percent);
                            if (notification != null) {
                                notification.show(percent);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(File file) {
                        mainHandler.post(() -> {
                            progressDialog.dismiss();
                            if (notification != null) {
                                notification.cancel();
                            }
                            if (entity.isAutoInstall()) {
                                install(file);
                            } else {
                                new AlertDialog.Builder(context)
                                        .setTitle("新版本已下载")
                                        .setPositiveButton("安装", (dialog, which) -> install(file))
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mainHandler.post(() -> {
                            Log.e(TAG, "download failed: " + entity.getDownloadUrl(), throwable);
                            progressDialog.dismiss();
                            if (notification != null) {
                                notification.cancel();
                            }
                            Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    /** The file name of the URL when it names an APK, else one made from the version code. */
    private static String apkName(UpdateEntity entity) {
        String name = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        if (name != null && name.endsWith(".apk")) {
            return name;
        }
        return "update_" + entity.getVersionCode() + ".apk";
    }

    /** Hands the APK to the system installer. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The download's progress in the notification shade. */
    private class DownloadNotification {
        private final NotificationManagerCompat manager = NotificationManagerCompat.from(context);

        DownloadNotification() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
            }
        }

        void show(int percent) {
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle("正在下载新版本")
                    .setContentText(percent + "%")
                    .setProgress(100, percent, false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .build());
        }

        void cancel() {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    public static class Builder {
        final Context context;
        boolean supportBackgroundUpdate;
        IUpdateHttpService updateHttpService;

        Builder(Context context) {
            this.context = context;
        }

        /** Whether the download dialog offers to go on in the background. */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            this.supportBackgroundUpdate = supportBackgroundUpdate;
            return this;
        }

        /** The service that downloads the APK. */
        public Builder updateHttpService(IUpdateHttpService updateHttpService) {
            this.updateHttpService = updateHttpService;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
