// Stand-in for the Twitter Kit SDK (Twitter's app and servers not available here): the result callback of a sign-in.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
