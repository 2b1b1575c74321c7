package com.fenvelia.callshow.utils.http;

import android.text.TextUtils;

import java.io.IOException;

import me.zhenhui.mvvm.utils.SPUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device headers that WelcomeActivity stores in SPUtils to every request, under the same
 * names as their keys, so the server knows the device. A value not stored yet is left out.
 */
public class HeaderInterceptor implements Interceptor {

    private static final String[] HEADS = {"devicesID", "IMEI", "IDFA", "OAID", "user-agent"};

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (String name : HEADS) {
            String value = SPUtils.getInstance().getString(name, "");
            if (!TextUtils.isEmpty(value)) {
                builder.header(name, value);
            }
        }
        return chain.proceed(builder.build());
    }
}
