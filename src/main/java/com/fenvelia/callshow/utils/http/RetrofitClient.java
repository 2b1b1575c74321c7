package com.fenvelia.callshow.utils.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit client of the API. The base URL is a setting: the system property
 * "callshow.baseUrl" when the class loads, else the server stand-in on this machine; setBaseUrl
 * changes it for the clients built after it.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "callshow.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";
    //超时时间
    private static final int DEFAULT_TIMEOUT = 20;

    private static String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);

    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient(baseUrl);
                }
            }
        }
        return INSTANCE;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Sets the base URL (ending with "/") and drops the current client, so the next getInstance
     * builds one for it. Services created before keep the old URL.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        INSTANCE = null;
    }

    private RetrofitClient(String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
