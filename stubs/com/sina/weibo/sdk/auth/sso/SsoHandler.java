// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): sign-in answers with a local account.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
    /** The fixed Weibo uid of the local account. */
    public static final String LOCAL_UID = "local-weibo-user";
    /** Generated once per process, so repeated sign-ins give the same account. */
    private static final String LOCAL_TOKEN = "weibo-" + UUID.randomUUID();

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * Answers onComplete on the main thread with the bundle the Weibo app returns: uid,
     * access_token, expires_in (seconds).
     */
    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        values.putString("uid", LOCAL_UID);
        values.putString("access_token", LOCAL_TOKEN);
        // Fixed at 2592000 seconds, which is 30 days.
        values.putString("expires_in", "2592000");
        // No Weibo app or page opens, and onCancel or onWeiboException are never called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /**
     * Nothing was started for a result, so there is nothing to handle.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
