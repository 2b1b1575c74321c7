// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.http.download;

/**
 * Callback of a {@link me.zhenhui.mvvm.http.DownLoadManager} download, which saves the body to
 * {@code destFileDir/destFileName}. Every method is called on the main thread: onStart before the
 * request, progress while the file is written, then onSuccess and onCompleted, or onError.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    /**
     * Bytes written so far and the full length (-1 when the server does not give it).
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}
