/*
 * Builds the backend Retrofit once, on the first getInstance call, and builds a new login Retrofit
 * on every wxLogin call. Both read system properties, so a base URL set after that first call
 * reaches wxLogin but never the backend client.
 */
package com.alretix.china_ad.service.http.api;

import com.alretix.china_ad.service.http.wxlogin.WxLoginInterface;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit of the app. Its base URL is the setting "mibebex.api.url" (a system
 * property), which defaults to the backend on this machine.
 */
public class RetrofitClient {

    public static final String BASE_URL_SETTING = "mibebex.api.url";
    public static final String WECHAT_URL_SETTING = "mibebex.wechat.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        // Uses the RxJava 1 call adapter, so services built from this Retrofit return rx types
        // such as rx.Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized, so two threads racing on the first call cannot build two clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /** The backend's base URL, as the setting gives it. */
    public static String baseUrl() {
        // Retrofit rejects a base URL whose path does not end in '/', so a value given for the
        // property needs that trailing slash, as the default has.
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    /**
     * WeChat's OAuth server, the setting "mibebex.wechat.url"; by default the stand-in on the
     * backend's host.
     */
    public static WxLoginInterface wxLogin() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(WECHAT_URL_SETTING, baseUrl() + "sns/oauth2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WxLoginInterface.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
