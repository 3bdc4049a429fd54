/*
 * Shares content to Weibo through one process-wide IWeiboShareAPI. getInstance builds that API on
 * first use with the application context and registers the app. shareText and shareImage each wrap
 * their content in a WeiboMultiMessage and pass it to send. send stamps a transaction id and hands
 * the request to the SDK from the calling activity.
 */
package com.alretix.vivio_art.three.login.library.weibo;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

/**
 * Shares text or a local image to Weibo through the Weibo share API, registered once with the
 * app key.
 */
public class WeiboManager {
    /** The same app key LoginActivity gives the Weibo sign-in. */
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";

    /**
     * Created by the first getInstance; contexts passed on later calls are ignored.
     */
    private static WeiboManager instance;
    private final IWeiboShareAPI shareApi;

    private WeiboManager(Context context) {
        // The application context keeps this long-lived API from holding on to an activity.
        shareApi = WeiboShareSDK.createWeiboAPI(context.getApplicationContext(), APP_KEY);
        // Registration happens once per process, in this constructor, before any share is sent.
        shareApi.registerApp();
    }

    public static synchronized WeiboManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeiboManager(context);
        }
        return instance;
    }

    public void shareText(Activity activity, String text) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = textObject;
        send(activity, message);
    }

    /**
     * imagePath is a file on this device.
     */
    public void shareImage(Activity activity, String imagePath) {
        ImageObject imageObject = new ImageObject();
        imageObject.imagePath = imagePath;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = imageObject;
        send(activity, message);
    }

    private void send(Activity activity, WeiboMultiMessage message) {
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The id is the current time in milliseconds, so two shares sent in the same millisecond
        // get the same id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        shareApi.sendRequest(activity, request);
    }
}
