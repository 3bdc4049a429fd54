// Stand-in for the Twitter Kit SDK (Twitter's app and servers not available here): a signed-in user.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        // userId and userName are dropped here; Twitter Kit's session keeps them and returns them
        // from getUserId and getUserName.
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
