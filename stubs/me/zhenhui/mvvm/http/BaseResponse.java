// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.http;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API reply: {@code {"code":200,"message":"...","data":...}}. A reply is good
 * when its code is 200.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    @SerializedName("data")
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == 200;
    }
}
