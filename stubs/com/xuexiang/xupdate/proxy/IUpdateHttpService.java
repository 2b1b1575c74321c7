// Stand-in for the XUpdate library (com.xuexiang.xupdate.proxy.IUpdateHttpService): the network side
// of an update, which the app supplies (utils.http.updata.OKHttpUpdateHttpService).
package com.xuexiang.xupdate.proxy;

import java.io.File;

/**
 * Downloads the new APK for the update prompt once the user confirms.
 */
public interface IUpdateHttpService {

    /**
     * Downloads {@code url} into the file {@code fileName} in the folder {@code path} (the folder may
     * not exist yet), without blocking the caller. The callback may be called on any thread.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        /** The download begins. */
        void onStart();

        /**
         * @param progress share downloaded so far, 0 to 1
         * @param total    size of the file in bytes (-1 when the server does not say)
         */
        void onProgress(float progress, long total);

        /** The whole file is written to {@code file}. */
        void onSuccess(File file);

        /** The download failed; a partial file may be left behind. */
        void onError(Throwable throwable);
    }
}
