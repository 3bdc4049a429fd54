// Stand-in for the Facebook SDK (Facebook's app and servers not available here): login answers with a local account.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    /** The fixed Facebook user id of the local account. */
    public static final String LOCAL_USER_ID = "local-facebook-user";
    /** Generated once per process, so repeated logins give the same account. */
    private static final String LOCAL_TOKEN = "facebook-" + UUID.randomUUID();
    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * Answers on the main thread, as Facebook's reply would, through the callback registered by
     * then (callers may register it after this call, as with the real SDK).
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The activity and permissions are ignored and only onSuccess is ever sent; with no
        // callback registered by then, nothing is.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(LOCAL_TOKEN, LOCAL_USER_ID)));
                }
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callbackManager is ignored.
        this.callback = callback;
    }
}
