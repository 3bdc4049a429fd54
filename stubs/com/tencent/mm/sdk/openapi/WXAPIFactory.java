// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): makes the IWXAPI that WechatManager.setApi needs.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;

public final class WXAPIFactory {
    /** The WeChat user signed in on this device's stand-in client. */
    private static final String LOCAL_USER = "local-wechat-user";
    /**
     * WeChat's OAuth server: the stand-in on the backend replacement's host unless the setting
     * "mibebex.wechat.url" names another.
     */
    private static String oauthUrl() {
        return System.getProperty("mibebex.wechat.url", System.getProperty("mibebex.api.url", "http://localhost:8080/") + "sns/oauth2/");
    }

    private WXAPIFactory() {
    }

    /**
     * The client reports WeChat as installed. A sign-in request is consented to for the local user:
     * the client gets a code from the OAuth server and hands it to the app's
     * {@code <package>.wxapi.WXEntryActivity}, as WeChat does. Shares are accepted and logged.
     */
    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                // Always true, unlike the real client, which checks whether WeChat is installed.
                return true;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "request " + req.getClass().getSimpleName() + " " + req.transaction + " for app " + appId);
                if (req instanceof SendAuth.Req) {
                    final SendAuth.Req auth = (SendAuth.Req) req;
                    // A new thread, since answer does network I/O, which Android forbids on the
                    // main thread; only sign-in requests get an answer.
                    new Thread(() -> answer(context, appId, auth)).start();
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only intents carrying the extras that answer puts are handled; any other gives
                // false without calling the handler.
                if (!intent.hasExtra("_wxapi_errcode")) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_AUTH_DENIED);
                resp.code = intent.getStringExtra("_wxapi_code");
                resp.state = intent.getStringExtra("_wxapi_state");
                handler.onResp(resp);
                return true;
            }
        };
    }

    private static void answer(Context context, String appId, SendAuth.Req req) {
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wxapi_state", req.state);
        try {
            URL url = new URL(oauthUrl() + "authorize?appid=" + URLEncoder.encode(appId, "UTF-8")
                    + "&user=" + LOCAL_USER + "&scope=" + URLEncoder.encode(String.valueOf(req.scope), "UTF-8"));
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            try (InputStream in = http.getInputStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                intent.putExtra("_wxapi_code", new JSONObject(body.next()).getString("code"));
            }
            intent.putExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_OK);
        } catch (Exception e) {
            Log.w("WXAPI", "sign-in failed: " + e);
            // Any failure still opens WXEntryActivity, with ERR_AUTH_DENIED and no code.
            intent.putExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_AUTH_DENIED);
        }
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
    }
}
