// Stand-in for the Twitter Kit SDK (Twitter's app and servers not available here): what a successful call hands its callback.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;
    public final retrofit2.Response response;

    public Result(T data, retrofit2.Response response) {
        this.data = data;
        this.response = response;
    }
}
