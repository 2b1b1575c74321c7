package com.fenvelia.callshow.service;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

import me.zhenhui.mvvm.utils.SPUtils;

/**
 * Live wallpaper that loops the chosen video, muted, on the wallpaper surface.
 */
public class VideoWallpaper extends WallpaperService {
    private static final String TAG = "VideoWallpaper";
    /**
     * 动态壁纸视频路径
     */
    public static final String KEY_VIDEO_PATH = "videowallpaper_url";

    /**
     * Stores the video path and asks the system to set this service as the live wallpaper; the
     * system shows its preview, where the user confirms.
     */
    public void setToWallPaper(Context context, String path) {
        // Stored before the picker opens, because the engine reads the path from SPUtils whenever
        // it starts or becomes visible.
        SPUtils.getInstance().put(KEY_VIDEO_PATH, path);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoWallpaper.class));
        // A context that is not an Activity needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Each engine the system creates has its own player and playing path.
     */
    class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;
        /**
         * 正在播放的视频路径
         */
        private String playingPath;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            play(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // 壁纸已是本服务时再次设置，换了视频就重新播放
                String path = SPUtils.getInstance().getString(KEY_VIDEO_PATH);
                if (!TextUtils.equals(path, playingPath)) {
                    play(getSurfaceHolder());
                } else if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player draws into this surface, so it goes when the surface goes.
            release();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            release();
        }

        private void play(SurfaceHolder holder) {
            // Releasing first keeps at most one player per engine, and also clears playingPath.
            release();
            String path = SPUtils.getInstance().getString(KEY_VIDEO_PATH);
            // With no stored path or no valid surface, nothing plays and playingPath stays null.
            // The next visible callback with a path then tries again.
            if (TextUtils.isEmpty(path) || !holder.getSurface().isValid()) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Set only after start() succeeds, so a path that failed is retried on the next
                // visible callback.
                playingPath = path;
            } catch (IOException | IllegalStateException e) {
                Log.e(TAG, "play: " + path + " " + e);
                release();
            }
        }

        private void release() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            playingPath = null;
        }
    }
}
