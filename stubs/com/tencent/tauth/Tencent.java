// Stand-in for the Tencent QQ SDK (QQ app and Tencent's servers not available here): login answers with a local account, shares report success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers on the main thread through the caller's IUiListener, as the QQ app's reply would.
 */
public class Tencent {
    /** The fixed QQ openid of the local account. */
    public static final String LOCAL_OPEN_ID = "local-qq-user";
    /** Generated once per process, so repeated sign-ins give the same account. */
    private static final String LOCAL_TOKEN = "qq-" + UUID.randomUUID();
    private static final long EXPIRES_IN = 7776000L;

    private final String appId;
    private String accessToken;
    private String openId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Answers onComplete with the JSON the QQ app returns: ret, openid, access_token, expires_in.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject values = new JSONObject();
        try {
            values.put("ret", 0);
            values.put("openid", LOCAL_OPEN_ID);
            values.put("access_token", LOCAL_TOKEN);
            values.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Answers at once, with no QQ screen and whatever the scope. The QQ SDK instead opens QQ's
        // login and delivers the reply when that activity returns, through onActivityResultData.
        answer(listener, values);
        return 0;
    }

    public void setAccessToken(String token, String expiresIn) {
        // expiresIn is ignored here, whereas the QQ SDK keeps it with the token to tell when the
        // token lapses.
        this.accessToken = token;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Reports the share as done ({"ret":0}); nothing leaves this device.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        JSONObject values = new JSONObject();
        try {
            values.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer(listener, values);
    }

    /**
     * The stand-in starts no QQ activity, so no result ever needs handling here.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void answer(final IUiListener listener, final Object values) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }
}
