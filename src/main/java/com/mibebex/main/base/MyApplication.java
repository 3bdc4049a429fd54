/*
 * Runs once per process before any activity: it stores the application as a static Context, then
 * sets up the QQ and WeChat clients with app ids from resources and creates the Twitter auth
 * client.
 */
package com.mibebex.main.base;

import android.app.Application;
import android.content.Context;

import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.mibebex.R;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * The app: gives the code that has no Context of its own the application's, and sets up the
 * sign-in and share SDKs before any screen uses them.
 */
public class MyApplication extends Application {

    public static Context appContext;
    public static TwitterAuthClient twitterAuthClient;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK setup, so code reached from that setup can already use getContext().
        appContext = this;
        TencentManager.getInstance().init(this, getString(R.string.qq_app_id));
        WechatManager.setApi(WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id)));
        twitterAuthClient = new TwitterAuthClient();
    }
}
