/*
 * Builds a Retrofit client for a base URL and fetches files through DownloadService, each as a
 * streamed ResponseBody Observable. create has to run before fetch, because it stores the Retrofit
 * instance and the service in static fields that every ApiClient shares. A later create with a
 * different base URL replaces them for the instances that already exist as well.
 */
package com.alretix.china_ad.service.http.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiClient {

    /**
     * Static, so it always holds the service from the most recent create call.
     */
    private static DownloadService service;
    private static Retrofit retrofit;

    private ApiClient() {
    }

    public static ApiClient create(String baseUrl) {

        // Retry on connection failure and a 15 second connect timeout; every request made through
        // this client shares them.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // No converter factory is added, so the services can return only types Retrofit handles
        // natively, such as ResponseBody.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(DownloadService.class);
        return new ApiClient();
    }

    /**
     * Retrofit resolves the url against the base URL when it is relative and uses it as it is when
     * it is absolute.
     */
    public Observable<ResponseBody> fetch(String url) {
        return service.download(url);
    }

}
