// Stand-in for the LinkedIn Mobile SDK's session manager (LinkedIn app and servers not available here): authorize answers with a local account, shares report success.
package com.alretix.vivio_art.three.login.library.linked.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiResponse;
import com.alretix.vivio_art.three.login.library.linked.platform.api.AuthCallback;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.ApiListener;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.AuthListener;
import com.alretix.vivio_art.three.login.library.linked.platform.scope.LinkedInScope;

import java.util.UUID;

/**
 * Answers on the main thread, as the LinkedIn app's reply would. The session holds a token
 * generated once per process and valid for 60 days.
 */
public class LinkedInManager {
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 3600 * 1000;
    private static final LinkedInManager instance = new LinkedInManager();

    private AccessToken accessToken;

    private final Session session = new Session() {
        @Override
        public AccessToken getAccessToken() {
            return accessToken;
        }

        @Override
        public boolean isValid() {
            return accessToken != null && !accessToken.isExpired();
        }
    };

    private LinkedInManager() {
    }

    public static LinkedInManager getInstance() {
        return instance;
    }

    public static LinkedInManager getInstance(Context context) {
        return instance;
    }

    public Session getSession() {
        return session;
    }

    public void authorize(Activity activity, final AuthListener listener) {
        authorize(activity, LinkedInScope.build(LinkedInScope.BASIC_PROFILE), listener, true);
    }

    /**
     * The scope and showGoToAppStoreDialog are ignored and the LinkedIn app is never opened; the
     * listener only ever gets onAuthSuccess.
     */
    public void authorize(Activity activity, LinkedInScope scope, final AuthListener listener, boolean showGoToAppStoreDialog) {
        signIn();
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onAuthSuccess();
            }
        });
    }

    /**
     * The older form of authorize, with the library's AuthCallback.
     */
    public void init(Activity activity, LinkedInScope scope, final AuthCallback callback, boolean showGoToAppStoreDialog) {
        // As with authorize, every argument but the callback is ignored, and only onAuthSuccess
        // follows.
        signIn();
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onAuthSuccess();
            }
        });
    }

    /**
     * Nothing was started for a result, so there is nothing to handle.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void share(Context context, String url, ApiListener listener) {
        shareUrl(context, url, listener);
    }

    /**
     * Reports the share as created (201) when signed in, else "access token is not set" as the
     * real API client does; nothing leaves this device.
     */
    public void shareUrl(Context context, String url, final ApiListener listener) {
        final boolean signedIn = session.isValid();
        onMain(new Runnable() {
            @Override
            public void run() {
                if (signedIn) {
                    listener.onApiSuccess(new ApiResponse(201, "", null));
                } else {
                    listener.onApiError(new LIApiError("access token is not set", null));
                }
            }
        });
    }

    private synchronized void signIn() {
        if (!session.isValid()) {
            accessToken = new AccessToken("linkedin-" + UUID.randomUUID(),
                    System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
