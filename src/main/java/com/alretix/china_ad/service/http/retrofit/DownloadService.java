/*
 * Declares a single streaming GET with the full URL given per call, so the body is read as it
 * arrives rather than buffered.
 */
package com.alretix.china_ad.service.http.retrofit;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
