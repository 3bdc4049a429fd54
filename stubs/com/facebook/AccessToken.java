// Stand-in for the Facebook SDK (Facebook's app and servers not available here): the token of a login.
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * The userId argument is not kept.
     */
    public AccessToken(String token, String userId) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
