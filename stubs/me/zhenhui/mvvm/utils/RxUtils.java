// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Transformers for request chains.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on the io scheduler and delivers its results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns network, HTTP and parse failures into a {@link ResponseThrowable} whose text says what
     * went wrong; other errors pass unchanged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                (Throwable throwable) -> Observable.error(handleException(throwable)));
    }

    private static Throwable handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ResponseThrowable("网络错误(" + ((HttpException) e).code() + ")", e);
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable("连接超时", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable("连接失败", e);
        } else if (e instanceof SSLException) {
            return new ResponseThrowable("证书验证失败", e);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseThrowable("解析错误", e);
        }
        return e;
    }

    /**
     * A failed request with a readable message, which is also its toString (the screens put it
     * into their toasts); the cause is the original error.
     */
    public static class ResponseThrowable extends Exception {

        public ResponseThrowable(String message, Throwable cause) {
            super(message, cause);
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }
}
