/*
 * Shows the published picture and offers sharing, saving and leaving. onCreate reads both extras
 * once, then attaches one small listener per button, and each listener forwards to a handler here.
 * The image shares pass imagePath to the platform managers. LinkedIn instead shares text after
 * authorization. Nothing changes the two fields after onCreate.
 */
package com.mibebex.main.drawing.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alretix.vivio_art.three.login.library.facebook.FacebookManager;
import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FileUtils;
import com.mibebex.main.util.ToastUtil;

import java.io.File;

/**
 * Share screen for a finished painting: six share buttons (WeChat, WeChat Moments, QQ, Qzone,
 * Facebook, LinkedIn), save to the gallery, and done. It reads the picture file from the "path"
 * extra and the link to share from "share_url".
 */
public class ReleaseActivity extends ShareActivity {

    /**
     * May be null; the preview is then skipped, and the share handlers pass null on.
     */
    String imagePath;
    /**
     * Null when the release response carried no link.
     */
    String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        imagePath = getIntent().getStringExtra("path");
        shareUrl = getIntent().getStringExtra("share_url");

        ImageView image = (ImageView) findViewById(R.id.activity_release_image);
        if (imagePath != null) {
            // decodeFile returns null for an unreadable file, which leaves the image empty.
            image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        // Close uses a shared singleton that calls the static onCloseClick; every other button's
        // listener holds this activity.
        findViewById(R.id.activity_release_close).setOnClickListener(ReleaseCloseClickListener.getInstance());
        findViewById(R.id.activity_release_share_weixin).setOnClickListener(ReleaseWechatClickListener.create(this));
        findViewById(R.id.activity_release_share_friend_circle).setOnClickListener(ReleaseMomentsClickListener.create(this));
        findViewById(R.id.activity_release_share_qq).setOnClickListener(ReleaseQqClickListener.create(this));
        findViewById(R.id.activity_release_share_qq_zone).setOnClickListener(ReleaseQzoneClickListener.create(this));
        findViewById(R.id.activity_release_share_facebook).setOnClickListener(ReleaseFacebookClickListener.create(this));
        findViewById(R.id.activity_release_share_linked).setOnClickListener(ReleaseLinkedInClickListener.create(this));
        findViewById(R.id.activity_release_save).setOnClickListener(ReleaseSaveClickListener.newClickListener(this));
        findViewById(R.id.activity_release_submit).setOnClickListener(ReleaseSubmitClickListener.newClickListener(this));
    }

    /**
     * Closes the screen in front.
     */
    static void onCloseClick(View v) {
        // Static, so the singleton listener needs no activity; it acts on ActivityStack, not on a
        // given instance.
        ActivityStack.getInstance().popActivity();
    }

    void onShareWechatClick(View v) {
        // Differs from onShareMomentsClick only in the last argument, false here and true there.
        WechatManager.getInstance().shareImage(this, imagePath, false);
    }

    void onShareMomentsClick(View v) {
        WechatManager.getInstance().shareImage(this, imagePath, true);
    }

    void onShareQqClick(View v) {
        // The app name is the share title; the listener receives this activity for the result.
        TencentManager.getInstance().shareImageToQQ(this, getString(R.string.app_name), imagePath, new QqShareListener(this));
    }

    void onShareQzoneClick(View v) {
        TencentManager.getInstance().shareImageToQzone(this, getString(R.string.app_name), imagePath, new QzoneShareListener(this));
    }

    void onShareFacebookClick(View v) {
        FacebookManager.getInstance().shareImage(this, imagePath, new FacebookShareCallback(this));
    }

    /**
     * LinkedIn shares a link, after authorization.
     */
    void onShareLinkedInClick(View v) {
        // Falls back to a fixed string when shareUrl is null or empty, so LinkedIn always gets
        // text.
        String text = TextUtils.isEmpty(shareUrl) ? getString(R.string.release_share_text) : shareUrl;
        LinkedInManager.getInstance().authorize(this, new LoginAuthCallback(this, text));
    }

    /**
     * Copies the picture into the app's folder on external storage.
     */
    void onSaveClick(View v) {
        // No file is created when imagePath is null; the target name comes from
        // AppUtil.formatNow(""), and a null or empty target shows the failure toast and stops.
        String target = imagePath == null ? null : FileUtils.createSdPngFile("MibeBex", AppUtil.formatNow(""));
        if (TextUtils.isEmpty(target)) {
            ToastUtil.showText(this, getString(R.string.release_save_fail));
            return;
        }
        FileUtils.copyFile(new File(imagePath), new File(target));
        ToastUtil.showText(this, getString(R.string.release_save_success));
    }

    void onSubmitClick(View v) {
        // Finishes this screen through ActivityStack, whereas close uses popActivity.
        ActivityStack.getInstance().finishActivity(this);
    }
}
