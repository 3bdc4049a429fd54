/*
 * Keeps one instance and one CallbackManager for the whole process. Each share builds its content,
 * opens a new ShareDialog on the given activity, and registers the caller's callback on that
 * shared manager. The outcome reaches the callback only when the hosting activity forwards its
 * activity results to onActivityResult here.
 */
package com.alretix.vivio_art.three.login.library.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Shares a link or a local image through Facebook's share dialog; the outcome goes to the
 * caller's callback.
 */
public class FacebookManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this object.
     */
    private static final FacebookManager instance = new FacebookManager();
    /**
     * Shared by every dialog this class opens, so one onActivityResult entry point can route any
     * share result to its registered callback.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    private FacebookManager() {
    }

    public static FacebookManager getInstance() {
        return instance;
    }

    /**
     * imagePath is a file on this device.
     */
    public void shareImage(Activity activity, String imagePath, FacebookCallback<Sharer.Result> callback) {
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(BitmapFactory.decodeFile(imagePath))
                .build();
        show(activity, new SharePhotoContent.Builder().addPhoto(photo).build(), callback);
    }

    public void shareLink(Activity activity, String title, String description, String url,
                          FacebookCallback<Sharer.Result> callback) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description)
                .setContentUrl(url == null ? null : Uri.parse(url))
                .build();
        show(activity, content, callback);
    }

    /**
     * A share screen hands its activity results here, so the dialog's outcome reaches the
     * caller's callback.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the manager recognized the request code as one of its own; other codes
        // return false.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void show(Activity activity, ShareContent content, FacebookCallback<Sharer.Result> callback) {
        ShareDialog dialog = new ShareDialog(activity);
        // The callback is registered before show, so it is already in place when the share
        // screen's result comes back.
        dialog.registerCallback(callbackManager, callback);
        dialog.show(content);
    }
}
