/*
 * Shows a full-width popup of share buttons and sends the current item to the social platform the
 * user picks. At construction the content view is inflated and, depending on
 * AppUtil.isChinaLocale, either the WeChat, Weibo and QQ buttons or the Facebook, Twitter and
 * LinkedIn buttons are wired. setShareModel must run before any button is pressed, because the
 * handlers read the fields it fills and call equals on shareType and shareContentType. Most
 * handlers first record an analytics event chosen by shareContentType and shareId, then send
 * either an image or a link depending on shareType.
 */
package com.mibebex.main.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.alretix.vivio_art.three.login.library.facebook.FacebookManager;
import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.alretix.vivio_art.three.login.library.weibo.WeiboManager;
import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIAuthError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.ApiListener;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiResponse;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.AuthListener;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.home.share.ShareKeys;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.base.ActivityStack;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;

/**
 * Holds one share payload at a time; a later setShareModel call overwrites every field that the
 * click handlers read.
 */
public class ShareCommonPopupWindow extends PopupWindow {
    /**
     * Root of the inflated layout; all button lookups and the outside-touch check go through it.
     */
    private View view;
    private TextView friendCircle, weixin, weibo, qq, qqzone;
    private TextView facebook, twitter, linked;

    /**
     * Link sent by the link-style shares; it is filled from the model's thumbnail value, not from
     * a field named like a URL.
     */
    String url;
    private String imageUrl;
    private String title;
    private String content;

    /**
     * Compared against ShareKeys.SHARE_ONLY_IMAGE to choose between an image share and a link
     * share.
     */
    private String shareType;

    private ShareKeys model;
    Context context;

    /**
     * Passed to every analytics call so the event is tied to the shared item.
     */
    String shareId;
    /**
     * Chooses which analytics method runs; a value matching none of AUTHOR_TYPE, PAINTING_TYPE or
     * ACTIVITY_TYPE records no event but still shares.
     */
    String shareContentType;

    public ShareCommonPopupWindow(Context context) {
        this(context, null);
    }

    public ShareCommonPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr are accepted for the usual view-style overloads but are not read
     * here.
     */
    public ShareCommonPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Must come before the init methods below, since they call findViewById on the view this
        // inflates.
        initViews();
        // Same locale test that initViews uses to pick the layout, so the IDs looked up next exist
        // in the inflated view; if the two calls disagreed, findViewById would return null and
        // setOnClickListener would throw.
        if (AppUtil.isChinaLocale(context)) {
            initMainLand();
        } else {
            initInternation();
        }
    }

    /**
     * Wires the five mainland buttons; none of their handlers dismiss the popup.
     */
    private void initMainLand() {
        friendCircle = (TextView) view.findViewById(R.id.popupwindow_share_friend_circle);
        weixin = (TextView) view.findViewById(R.id.popupwindow_share_weixin);
        weibo = (TextView) view.findViewById(R.id.popupwindow_share_weibo);
        qq = (TextView) view.findViewById(R.id.popupwindow_share_qq);
        qqzone = (TextView) view.findViewById(R.id.popupwindow_share_qq_zoom);

        // Identical to the weixin handler except that true is passed as the last argument to the
        // WechatManager calls.
        friendCircle.setOnClickListener(v -> {
            // A null shareContentType throws here, so the model must be set before the popup is
            // clicked.
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareWeixin(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareWeixin(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareWeixin(context, shareId);
            }

            // SHARE_ONLY_IMAGE sends only imageUrl; any other shareType sends url with title and
            // content.
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                WechatManager.getInstance().shareImage(context, imageUrl, true);
            } else { // 分享其他
                WechatManager.getInstance().shareWebPage(context, url, title, content, true);
            }

        });
        // Same tracking events as the friend-circle button, but passes false as the last
        // WechatManager argument.
        weixin.setOnClickListener(v -> {
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareWeixin(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareWeixin(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareWeixin(context, shareId);
            }

            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                WechatManager.getInstance().shareImage(context, imageUrl, false);
            } else { // 分享其他
                WechatManager.getInstance().shareWebPage(context, url, title, content, false);
            }

        });
        // Weibo shares use the activity on top of the stack rather than the stored context.
        weibo.setOnClickListener(v -> {
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareWeibo(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareWeibo(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareWeibo(context, shareId);
            }

            // Taken at click time so the share runs against whatever activity is current when the
            // button is pressed.
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                WeiboManager.getInstance(context).shareImage(activity, imageUrl);
            } else { // 分享其他
                // Text and link are joined with no separator; with no text only the link is sent.
                WeiboManager.getInstance(context).shareText(activity, content == null ? url : content + url);
            }
        });
        // QQ and Qzone record the same QQ analytics events, so the two targets are not told apart
        // in tracking.
        qq.setOnClickListener(v -> {
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareQq(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareQq(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareQq(context, shareId);
            }
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                Logger.d((Object) "分享纯图片");
                // The app name from resources is handed to the image share alongside the image
                // path.
                String appName = context.getResources().getString(R.string.app_name);
                TencentManager.getInstance().shareImageToQQ(activity, appName, imageUrl, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Logger.d((Object) "qq分享成功");
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Logger.d((Object) ("qq分享失败" + uiError.errorMessage));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else { // 分享其他
                // Link share passes imageUrl as well, so the QQ card can carry the image next to
                // the title, content and url.
                TencentManager.getInstance().shareToQQ(activity, title, content, imageUrl, url, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Logger.d((Object) "qq分享成功");

                    }

                    @Override
                    public void onError(UiError uiError) {
                        Logger.d((Object) ("qq分享失败" + uiError.errorMessage));
                    }

                    @Override
                    public void onCancel() {
                        Logger.d((Object) "qq分享取消");
                    }
                });
            }

        });
        // Mirrors the QQ handler but posts to Qzone; its image-share callbacks are left empty, so
        // results are not logged.
        qqzone.setOnClickListener(v -> {
            Logger.d((Object) "点击qq空间");
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareQq(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareQq(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareQq(context, shareId);
            }
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                String appName = context.getResources().getString(R.string.app_name);
                // Image share to Qzone reuses the app-name string as the label, as the QQ image
                // share does.
                TencentManager.getInstance().shareImageToQzone(activity, appName, imageUrl, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else { // 分享其他
                TencentManager.getInstance().shareToQzone(activity, title, content, imageUrl, url, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Logger.d((Object) "qq空间分享成功");
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Logger.d((Object) ("qq空间分享失败" + uiError.errorMessage));
                    }

                    @Override
                    public void onCancel() {
                        Logger.d((Object) "qq空间分享取消");
                    }
                });
            }

        });
    }

    /**
     * Wires the three international buttons; only the Twitter and LinkedIn paths close the popup.
     */
    private void initInternation() {
        facebook = (TextView) view.findViewById(R.id.popupwindow_share_facebook);
        twitter = (TextView) view.findViewById(R.id.popupwindow_share_twitter);
        linked = (TextView) view.findViewById(R.id.popupwindow_share_linked);

        // Tracks the Facebook event, then shares an image or a link through FacebookManager.
        facebook.setOnClickListener(v -> {
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareFacebook(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareFacebook(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareFacebook(context, shareId);
            }
            // Cast throws ClassCastException unless the current activity is a ShareActivity, so
            // this button only works from such screens.
            ShareActivity activity = (ShareActivity) ActivityStack.getInstance().getCurrentActivity();
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                Logger.d((Object) "分享图片");
                // Only the error callback logs; success and cancel do nothing and the popup stays
                // open.
                FacebookManager.getInstance().shareImage(activity, imageUrl, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Logger.d((Object) ("分享失败" + error.getMessage()));
                    }
                });

            } else { // 分享其他
                Logger.d((Object) "分享其它");
                // Link share sends title, content and url; imageUrl is not used on this path.
                FacebookManager.getInstance().shareLink(activity, title, content, url, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
            }

        });
        // Tracks first, then hands off to one of the two tweet helpers below, which both dismiss
        // the popup.
        twitter.setOnClickListener(v -> {
            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                AnalyticsEvents.trackArtistShareTwitter(context, shareId);
            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                AnalyticsEvents.trackPaintingShareTwitter(context, shareId);
            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                AnalyticsEvents.trackActivityShareTwitter(context, shareId);
            }
            if (shareType.equals(ShareKeys.SHARE_ONLY_IMAGE)) { //分享纯图片
                // imageUrl is treated as a local file path by shareImageTweet.
                shareImageTweet(imageUrl);
            } else { // 分享其他
                shareTweet();
            }

        });
        // LinkedIn ignores shareType and always shares url, and only after a successful
        // authorization.
        linked.setOnClickListener(v -> {
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            // The share call is nested inside the auth callback, so nothing is posted when
            // authorization fails.
            LinkedInManager.getInstance().authorize(activity, new AuthListener() {
                @Override
                public void onAuthSuccess() {
                    Logger.d((Object) "验证成功");
                    // Unlike the other handlers, this one tracks analytics only after the API
                    // reports success.
                    LinkedInManager.getInstance().shareUrl(context, url, new ApiListener() {
                        @Override
                        public void onApiSuccess(ApiResponse apiResponse) {
                            Logger.d((Object) "分享成功");
                            // Example: for a PAINTING_TYPE item with shareId "42", a successful
                            // post records trackPaintingShareLinkedin with "42" and then closes
                            // the popup.
                            if (shareContentType.equals(ShareKeys.AUTHOR_TYPE)) {
                                AnalyticsEvents.trackArtistShareLinkedin(context, shareId);
                            } else if (shareContentType.equals(ShareKeys.PAINTING_TYPE)) {
                                AnalyticsEvents.trackPaintingShareLinkedin(context, shareId);
                            } else if (shareContentType.equals(ShareKeys.ACTIVITY_TYPE)) {
                                AnalyticsEvents.trackActivityShareLinkedin(context, shareId);
                            }
                            // The popup closes on both API success and API error.
                            dismiss();
                        }

                        @Override
                        public void onApiError(LIApiError error) {
                            Logger.d((Object) ("分享失败" + error.getMessage()));
                            dismiss();
                        }
                    });
                }

                // An auth failure is only logged, and the popup stays open so the user can try
                // again.
                @Override
                public void onAuthError(LIAuthError error) {
                    Logger.d((Object) ("验证失败" + error.toString()));
                }
            });
        });
    }

    /**
     * Inflates the locale-specific layout and sets the window's size, animation, focus and dismiss
     * behaviour.
     */
    private void initViews() {
        // Chooses the layout that holds the button IDs the later init method looks up.
        if (AppUtil.isChinaLocale(context)) {
            view = LayoutInflater.from(context).inflate(R.layout.popupwindow_common_share, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.popupwindow_common_intershare, null);
        }
        // Full width with height wrapping the content, so the share panel keeps its natural
        // height.
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_ainm);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the popup receives touches and the back key while shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Dismiss when the touch is released above the popup's content
        view.setOnTouchListener((v, event) -> {
            // Top edge of the inner panel; touches above it count as touches outside the share
            // buttons.
            int layoutTop = view.findViewById(R.id.id_pop_layout).getTop();
            int y = (int) event.getY();
            // Only the release is checked. Example: if the panel top is 800 and the finger lifts
            // at y 300, the popup closes; lifting at y 900 leaves it open.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < layoutTop) {
                    dismiss();
                }
            }
            // Returns true for every event, so touches reaching the root view are consumed rather
            // than passed to views beneath.
            return true;
        });
        // Resets the current activity's alpha to full opacity however the popup is closed.
        setOnDismissListener(() -> AppUtil.setCurrentActivityAlpha(1.0F));
    }

    /**
     * Copies the model's getters into the fields the handlers read; the mapping is fixed and does
     * not match the getter names one to one.
     */
    public void setShareModel(ShareKeys shareModel) {
        // shareType comes from getTitle, and the link title comes from getDescription below.
        shareType = shareModel.getTitle();
        model = shareModel;
        imageUrl = model.getQrUrl();
        shareId = model.getLink();
        // url is taken from getThumbnail and imageUrl from getQrUrl.
        url = model.getThumbnail();
        title = model.getDescription();
        content = model.getContent();
        // shareContentType comes from getImage and decides which analytics event fires.
        shareContentType = model.getImage();
    }

    /**
     * Closes the popup, then opens the tweet composer with text only.
     */
    private void shareTweet() {
        dismiss();
        // With no content the link itself becomes the tweet text, and the field keeps that value.
        // Example: content null and url "u" produce the tweet "u", and later shares see content
        // "u".
        if (content == null)
            content = url;
        String tweetText = content;
        TweetComposer.Builder builder = new TweetComposer.Builder(context);
        builder.text(tweetText);
        builder.show();
    }

    /**
     * Closes the popup, then opens the tweet composer with one image attached and no text.
     */
    private void shareImageTweet(String imageUrl) {
        dismiss();
        TweetComposer.Builder builder = new TweetComposer.Builder(context);
        // Uri.fromFile builds a file-scheme Uri, so imageUrl must be a local file path here rather
        // than a web address.
        builder.image(Uri.fromFile(new File(imageUrl)));
        builder.show();
    }
}
