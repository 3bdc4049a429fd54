/*
 * Declares a Retrofit GET endpoint that exchanges a login result code, app id and secret for an
 * access-token response, delivered as an RxJava Observable.
 */
package com.alretix.china_ad.service.http.wxlogin;

import com.alretix.china_ad.service.http.responseEntity.ResponseWxLoginAccessToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxLoginInterface {
    @GET("access_token")
    Observable<ResponseWxLoginAccessToken> getWxLoginAccessToken(@Query("appid") String appId, @Query("secret") String appSecret, @Query("code") String resultCode, @Query("grant_type") String grantType);
}
