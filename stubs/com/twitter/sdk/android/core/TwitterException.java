// Stand-in for the Twitter Kit SDK (Twitter's app and servers not available here): a failed call.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
