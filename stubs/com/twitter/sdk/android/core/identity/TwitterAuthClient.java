// Stand-in for the Twitter Kit SDK (Twitter's app and servers not available here): sign-in answers with a local account.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterAuthClient {
    /** The fixed Twitter user id and name of the local account. */
    public static final long LOCAL_USER_ID = 1L;
    public static final String LOCAL_USER_NAME = "local-twitter-user";
    /** Generated once per process, so repeated sign-ins give the same account. */
    private static final TwitterAuthToken LOCAL_TOKEN =
            new TwitterAuthToken("twitter-" + UUID.randomUUID(), "secret-" + UUID.randomUUID());

    /**
     * Answers success on the main thread, as Twitter's reply would.
     */
    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always success, with no sign-in screen. Twitter Kit instead shows Twitter's
                // authorization and calls failure when the user cancels or authorization fails.
                callback.success(new Result<TwitterSession>(
                        new TwitterSession(LOCAL_TOKEN, LOCAL_USER_ID, LOCAL_USER_NAME), null));
            }
        });
    }

    /**
     * Nothing was started for a result, so there is nothing to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
