package com.fenvelia.callshow.views.videoview.cache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 视频预加载: the video pager's pages register their video here when bound. In the background the
 * start of each upcoming video is fetched into a cache folder (one download at a time, only while
 * the pager is not being dragged); a video that fits into that start is then kept whole, and
 * {@link #getPlayUrl(String)} plays it from the cache instead of the network.
 */
public class PreloadManager {
    private static final String TAG = "PreloadManager";

    /**
     * How many bytes of a video's start are fetched.
     */
    public static final int PRELOAD_LENGTH = 1024 * 1024;
    /**
     * How many pages ahead (in the scroll direction) are fetched once the pager stops.
     */
    private static final int PRELOAD_COUNT = 2;

    private static PreloadManager sPreloadManager;

    private final File mCacheDir;
    private final OkHttpClient mHttpClient = new OkHttpClient();
    /**
     * One thread, so downloads run one after another in the order submitted. It is a daemon
     * thread, so it never keeps the process alive.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The bound pages' tasks by video URL.
     */
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * False while the pager is dragged: new tasks wait for the next resume.
     */
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        // The folder sits under the app's cache dir, which the system may clear. The videos then
        // come from the network again.
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
    }

    /**
     * Only the first caller's context counts. The constructor keeps only a folder derived from the
     * application context.
     */
    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 开始预加载: the page at {@code position} shows {@code rawUrl}.
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // A video already whole in the cache is not registered, so removePreloadTask finds nothing
        // for it.
        if (isPreloaded(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        // One task per URL. Binding the same URL again cancels the earlier task, and the map keeps
        // the latest position.
        PreloadTask old = mPreloadTasks.put(rawUrl, task);
        if (old != null) {
            old.cancel();
        }
        // While the pager is dragged the task is only registered; resumePreload may start it
        // later.
        if (mIsStartPreload) {
            task.executeOn(mExecutorService);
        }
    }

    /**
     * 移除预加载任务: the page of this video is gone.
     */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 滑动时暂停预加载: the pager is being dragged away from {@code position}; every fetch stops so
     * the video being swiped to has the network.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        // Cancelled tasks stay in the map, so resumePreload can still find them by position.
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
    }

    /**
     * 滑动停止后恢复预加载: the pager rests on {@code position}; the next pages in the direction it
     * was moving (earlier ones when {@code isReverseScroll}) are fetched.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        List<PreloadTask> ahead = new ArrayList<>();
        for (PreloadTask task : mPreloadTasks.values()) {
            // Resting on page 5 going forward picks pages 6 and 7; in reverse it picks 4 and 3.
            // The resting page itself (distance 0) is not fetched.
            int distance = isReverseScroll ? position - task.mPosition : task.mPosition - position;
            if (distance >= 1 && distance <= PRELOAD_COUNT) {
                ahead.add(task);
            }
        }
        for (PreloadTask task : ahead) {
            if (!isPreloaded(task.mRawUrl)) {
                // A cancelled task stays cancelled and a task is submitted only once, so a new
                // task replaces it. Pages outside the window are not restarted.
                PreloadTask fresh = new PreloadTask(task.mRawUrl, task.mPosition);
                mPreloadTasks.put(task.mRawUrl, fresh);
                fresh.executeOn(mExecutorService);
            }
        }
    }

    /**
     * 获取播放地址: the cached file when the whole video is there, otherwise the URL itself.
     */
    public String getPlayUrl(String rawUrl) {
        File file = cacheFile(rawUrl);
        // Only a complete video is ever renamed to this name; a partial download stays a .part
        // file.
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        return rawUrl;
    }

    private boolean isPreloaded(String rawUrl) {
        return cacheFile(rawUrl).exists();
    }

    private File cacheFile(String rawUrl) {
        // The name is the URL's MD5 in hex, so any URL gives a plain file name and the same URL
        // always gives the same file.
        return new File(mCacheDir, md5(rawUrl) + ".video");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so a digest starting with 0x0F still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the decimal hashCode, which may be negative.
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * Fetches the first {@link #PRELOAD_LENGTH} bytes of one video. When that is the whole video it
     * becomes the cached file; a longer video's start is not kept.
     */
    private class PreloadTask implements Runnable {
        final String mRawUrl;
        final int mPosition;
        /**
         * volatile because cancel runs on the caller's thread while run reads the flag on the
         * download thread.
         */
        private volatile boolean mIsCanceled;
        private boolean mIsExecuted;
        private Call mCall;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        void executeOn(ExecutorService executorService) {
            // A task is submitted at most once.
            if (mIsExecuted) {
                return;
            }
            mIsExecuted = true;
            executorService.submit(this);
        }

        void cancel() {
            // The flag is set before taking the lock. A run that has not stored its Call yet then
            // stops at the check under the lock. A stored Call is cancelled, and its read ends in
            // an IOException.
            mIsCanceled = true;
            synchronized (this) {
                if (mCall != null) {
                    mCall.cancel();
                }
            }
        }

        @Override
        public void run() {
            // Does nothing when cancelled, or when an earlier task already cached this video.
            if (mIsCanceled || isPreloaded(mRawUrl)) {
                return;
            }
            // A server that ignores Range answers 200 with the whole video. The read loop below
            // stops after about PRELOAD_LENGTH bytes of it.
            Request request = new Request.Builder()
                    .url(mRawUrl)
                    .header("Range", "bytes=0-" + (PRELOAD_LENGTH - 1))
                    .build();
            Call call = mHttpClient.newCall(request);
            synchronized (this) {
                if (mIsCanceled) {
                    return;
                }
                mCall = call;
            }
            // The download goes to a .part file and is renamed only when whole, so getPlayUrl
            // never sees a half-written file.
            File part = new File(mCacheDir, md5(mRawUrl) + ".part");
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                // -1 when the size is unknown.
                long total = totalLength(response, body);
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                long read = 0;
                boolean end = false;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // The loop runs until read is past PRELOAD_LENGTH. A 206 answer of exactly
                    // 1,048,576 bytes therefore does one more read, which returns -1. A longer 200
                    // answer stops after at most one extra 8192-byte buffer, with read above the
                    // limit.
                    while (!mIsCanceled && read <= PRELOAD_LENGTH) {
                        int n = in.read(buffer);
                        if (n == -1) {
                            end = true;
                            break;
                        }
                        out.write(buffer, 0, n);
                        read += n;
                    }
                }
                // Whole when the video is no longer than what was fetched.
                if (!mIsCanceled && (total >= 0 ? read == total : end)) {
                    // If the rename fails, the finally block deletes the part and nothing is
                    // cached. Example: with total 500,000 and read 500,000 the file is kept. With
                    // total 3,000,000 it is not.
                    if (part.renameTo(cacheFile(mRawUrl))) {
                        Log.i(TAG, "预加载完成: " + mRawUrl);
                    }
                }
            } catch (IOException e) {
                // A cancelled Call also ends up here.
                Log.i(TAG, "预加载中断: " + mRawUrl + " " + e);
            } finally {
                // Runs on every path; after a successful rename no part file is left.
                if (part.exists()) {
                    part.delete();
                }
            }
        }

        /**
         * The video's full size: from Content-Range on a partial answer, else the body length;
         * -1 when unknown.
         */
        private long totalLength(Response response, ResponseBody body) {
            // E.g. "bytes 0-1048575/3000000" gives 3,000,000. A size of "*" or a header without
            // '/' gives -1. A 200 answer uses the body length, which is -1 without Content-Length.
            if (response.code() == 206) {
                String range = response.header("Content-Range");
                if (range != null && range.lastIndexOf('/') >= 0) {
                    String size = range.substring(range.lastIndexOf('/') + 1).trim();
                    try {
                        return Long.parseLong(size);
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
                return -1;
            }
            return body.contentLength();
        }
    }
}
