// Stand-in for the Facebook SDK (Facebook's app and servers not available here): a share reports success through its callback.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.UUID;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * Answers onSuccess on the main thread with a generated post id; nothing leaves this device.
     */
    public void show(ShareContent content) {
        // The content is unused and no dialog appears; without a registered callback nothing
        // happens, otherwise only onSuccess follows.
        final FacebookCallback<Sharer.Result> target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onSuccess(new Sharer.Result("local-post-" + UUID.randomUUID()));
            }
        });
    }
}
