/*
 * Retrofit endpoint that downloads any absolute URL, streaming the body into an RxJava Observable.
 */
package com.alretix.china_ad.service.http.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下載用的api
 */
public interface DownloadApi {

    @Streaming
    @GET()
    Observable<ResponseBody> download(@Url String url);

}
