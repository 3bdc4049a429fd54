/*
 * Singleton wrapper over the Tencent SDK for sharing images, links and text to QQ and Qzone. init
 * must run before any share method, because each one builds a Bundle and passes it to
 * tencent.shareToQQ, and tencent stays null until init creates it. All share methods, including
 * the Qzone ones, go through that same shareToQQ call. The Qzone variants differ from their QQ
 * counterparts in the cflag value they set, and in shareToQzone's case also in how the image is
 * passed.
 */
package com.alretix.vivio_art.three.login.library.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class TencentManager {
    private Context context;
    private static TencentManager instance = new TencentManager();
    public String separator = ",";
    /**
     * Static and overwritten on every init, so a second init with a different id replaces both
     * this and the tencent instance.
     */
    private static String appId = "";
    /**
     * Public and replaced by each init call; code holding the old reference keeps using the
     * earlier instance.
     */
    public Tencent tencent = null;
    private String scope = "all";

    private TencentManager() {
    }

    public static TencentManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        TencentManager.appId = appId;
        this.context = context;
        tencent = Tencent.createInstance(TencentManager.appId, context);
    }

    /**
     * Uses req_type 5 with a local file path rather than a URL; it sets cflag 1, while
     * shareImageToQzone sets 2.
     */
    public void shareImageToQQ(Activity activity, String appName, String imageLocalUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", imageLocalUrl);
        bundle.putString("appName", appName);
        bundle.putInt("req_type",5);
        bundle.putInt("cflag", 1);
        tencent.shareToQQ(activity, bundle, listener);
    }

    public void shareImageToQzone(Activity activity, String appName, String imageLocalUrl, IUiListener listener){
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", imageLocalUrl);
        bundle.putString("appName", appName);
        bundle.putInt("req_type",5);
        bundle.putInt("cflag", 2);
        tencent.shareToQQ(activity, bundle, listener);
    }

    /**
     * Uses req_type 1 with title, summary, a remote image URL and the target URL, sent with cflag
     * 2.
     */
    public void shareToQQ(Activity activity, String title, String summary, String imageUrl, String targetUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imageUrl);
        bundle.putInt("cflag", 2);
        tencent.shareToQQ(activity, bundle, listener);
    }

    /**
     * Same bundle as shareSummaryToQq without the summary; shareLinkToQzone differs only in
     * setting cflag 1.
     */
    public void shareLinkToQq(Activity activity, String title, String targetUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", targetUrl);
        bundle.putInt("cflag", 2);
        tencent.shareToQQ(activity, bundle, listener);
    }

    public void shareLinkToQzone(Activity activity, String title, String targetUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", targetUrl);
        bundle.putInt("cflag", 1);
        tencent.shareToQQ(activity, bundle, listener);
    }

    public void shareSummaryToQq(Activity activity, String title, String summary, String targetUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putInt("cflag", 2);
        tencent.shareToQQ(activity, bundle, listener);
    }

    /**
     * Unlike shareToQQ, imageUrl is put as a one-element ArrayList under the same key; a null
     * imageUrl still yields a list holding one null.
     */
    public void shareToQzone(Activity activity, String title, String summary, String imageUrl, String targetUrl, IUiListener listener) {
        final ArrayList<String> imgList = new ArrayList<String>();
        imgList.add(imageUrl);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putStringArrayList("imageUrl", imgList);
        params.putInt("cflag", 1);
        tencent.shareToQQ(activity, params, listener);
    }
}
