// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): a failed sign-in.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
