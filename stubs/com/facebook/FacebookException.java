// Stand-in for the Facebook SDK (Facebook's app and servers not available here): a failed login or share.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
