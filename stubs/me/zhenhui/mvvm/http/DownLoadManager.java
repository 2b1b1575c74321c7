// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.zhenhui.mvvm.http.download.ProgressCallBack;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL with OkHttp into the file the {@link ProgressCallBack} names, reporting start,
 * progress, success and error on the main thread.
 */
public class DownLoadManager {

    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String downUrl, final ProgressCallBack<ResponseBody> callBack) {
        runOnMain(callBack::onStart);
        Request request;
        try {
            request = new Request.Builder().url(downUrl).build();
        } catch (RuntimeException e) {
            // A missing or malformed URL
            runOnMain(() -> callBack.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code() + " " + downUrl);
                    }
                    saveFile(body, callBack);
                } catch (IOException e) {
                    runOnMain(() -> callBack.onError(e));
                    return;
                } finally {
                    response.close();
                }
                runOnMain(() -> {
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                });
            }
        });
    }

    /**
     * Writes the body to the callback's file (making its folder when missing), reporting progress.
     * A file left incomplete by a failure is deleted.
     */
    private void saveFile(ResponseBody body, ProgressCallBack<ResponseBody> callBack) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, callBack.getDestFileName());
        final long total = body.contentLength();
        long written = 0;
        byte[] buf = new byte[8192];
        boolean done = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                written += len;
                final long progress = written;
                runOnMain(() -> callBack.progress(progress, total));
            }
            out.flush();
            done = true;
        } finally {
            if (!done) {
                file.delete();
            }
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
