/*
 * A share menu for a painting, covering WeChat friends and moments, Weibo, QQ and Qzone, plus
 * save-image and load-video actions delegated to host callbacks. The setup matches
 * InterSharePopupWindow: full width, wrapped height, focusable, a white background, a touch
 * handler that dismisses on a release above the panel, and a dismiss listener that restores alpha.
 * Each share handler rebuilds the share text and URL from WorksDetailsActivity's static detail and
 * calls the matching platform manager. WeChat and Weibo shares are tracked in analytics here,
 * while QQ and Qzone results go to listener classes that receive this popup.
 */
package com.mibebex.main.home.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.alretix.vivio_art.three.login.library.weibo.WeiboManager;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;

public class SharePopupWindow extends PopupWindow {

    /**
     * Both must be set through the setters before their buttons are tapped, otherwise the click
     * handlers throw.
     */
    private SharePopupWindowSaveImageCallback saveImageCallback;
    private SharePopupWindowLoadVideoCallback loadVideoCallback;

    public void setSaveImageCallback(SharePopupWindowSaveImageCallback saveImageCallback) {
        this.saveImageCallback = saveImageCallback;
    }

    public void setLoadVideoCallback(SharePopupWindowLoadVideoCallback loadVideoCallback) {
        this.loadVideoCallback = loadVideoCallback;
    }

    /**
     * Package-private so the QQ and Qzone listener classes can reach it through the popup they
     * receive.
     */
    Context context;
    private View contentView;
    private TextView friendCircleButton;
    private TextView weixinButton;
    private TextView weiboButton;
    private TextView qqButton;
    private TextView qqZoomButton;
    private TextView saveImageButton;
    private TextView loadVideoButton;

    public SharePopupWindow(Context context) {
        this(context, null);
    }


    public SharePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SharePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        initViews();
    }


    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_share_workdetail, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_ainm);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //获取pop的ui布局控件

        friendCircleButton = (TextView) contentView.findViewById(R.id.popupwindow_share_friend_circle);
        weixinButton = (TextView) contentView.findViewById(R.id.popupwindow_share_weixin);
        weiboButton = (TextView) contentView.findViewById(R.id.popupwindow_share_weibo);
        qqButton = (TextView) contentView.findViewById(R.id.popupwindow_share_qq);
        qqZoomButton = (TextView) contentView.findViewById(R.id.popupwindow_share_qq_zoom);
        saveImageButton = (TextView) contentView.findViewById(R.id.popupwindow_share_save_image);
        loadVideoButton = (TextView) contentView.findViewById(R.id.popupwindow_share_load_video);


        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        contentView.setOnTouchListener((view, event) -> handleTouch(view, event));
        // Wiring goes by what each handler calls, not by its name: friend circle uses WeChat with
        // flag true, weixin uses WeChat with flag false, qq shares to QQ, and qqZoom shares to
        // Qzone.
        friendCircleButton.setOnClickListener(view -> onQqZoomClick(view));
        weixinButton.setOnClickListener(view -> onQqClick(view));
        weiboButton.setOnClickListener(view -> onWeiboClick(view));
        qqButton.setOnClickListener(view -> onWeixinClick(view));
        qqZoomButton.setOnClickListener(view -> onFriendCircleClick(view));
        saveImageButton.setOnClickListener(view -> onSaveImageClick(view));
        loadVideoButton.setOnClickListener(view -> onLoadVideoClick(view));
        // Every dismissal, whether from a button or from the touch handler, resets the current
        // activity's alpha.
        setOnDismissListener(() -> restoreWindowAlpha());
    }

    /**
     * The touch handler works as in the international popup: a release above the top of the inner
     * panel dismisses, and every event is consumed.
     */
    final boolean handleTouch(View view, MotionEvent event) {
        int height = contentView.findViewById(R.id.id_pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) dismiss();
        }

        return true;
    }

    /*分享到微信朋友圈*/
    final void onQqZoomClick(View view) {
        // The description is member name + content_one + painting description + content_two, for
        // example "A" + content_one + "B" + content_two.
        String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
        String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
        String shareTitle = context.getString(R.string.painting_share_title);
        String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
        //点击的时候区别微信是分享到微信朋友还是微信朋友圈
        WechatManager.getInstance().shareWebPage(context, shareUrl, shareTitle, shareDesc, true);
        // Both WeChat handlers log the same weixin event, so analytics cannot tell friend shares
        // from moments shares.
        String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
        AnalyticsEvents.trackPaintingShareWeixin(context, paintId);
    }

    /*分享到微信好友*/
    final void onQqClick(View view) {
        String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
        String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
        String shareTitle = context.getString(R.string.painting_share_title);
        String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
        //点击的时候区别微信是分享到微信朋友还是微信朋友圈
        WechatManager.getInstance().shareWebPage(context, shareUrl, shareTitle, shareDesc, false);
        String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
        AnalyticsEvents.trackPaintingShareWeixin(context, paintId);
    }

    /*分享到微博*/
    final void onWeiboClick(View view) {
        String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
        String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
        String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        // Weibo receives a single text with the URL appended straight after the description, with
        // no separator and no title.
        WeiboManager.getInstance(context).shareText(currentActivity, shareDesc + shareUrl);
        String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
        AnalyticsEvents.trackPaintingShareWeibo(context, paintId);
    }

    /*分享到QQ好友*/
    final void onWeixinClick(View view) {
        String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
        String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
        String shareImg = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getImage_url();
        // The context must be a WorksDetailsActivity. QQ also receives the painting's image URL,
        // and the result goes to a listener given this popup, not the analytics code here.
        WorksDetailsActivity currentActivity = (WorksDetailsActivity) context;
        String shareTitle = context.getString(R.string.painting_share_title);
        String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
        TencentManager.getInstance().shareToQQ(currentActivity, shareTitle, shareDesc, shareImg, shareUrl, new QqShareListener(this));
    }

    /*分享到QQ空间*/
    final void onFriendCircleClick(View view) {
        Logger.d("点击qq空间");
        String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
        String shareImg = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getImage_url();
        String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
        WorksDetailsActivity currentActivity = (WorksDetailsActivity) context;
        String shareTitle = context.getString(R.string.painting_share_title);
        String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
        // Uses the same arguments as the QQ friend share but goes to Qzone with its own listener;
        // no analytics event is logged at this point.
        TencentManager.getInstance().shareToQzone(currentActivity, shareTitle, shareDesc, shareImg, shareUrl, new QzoneShareListener(this));
    }

    /**
     * The callback runs before the dismiss, and dismissing triggers the alpha reset.
     */
    final void onSaveImageClick(View view) {
        saveImageCallback.onAction();
        dismiss();
    }

    final void onLoadVideoClick(View view) {
        loadVideoCallback.onAction();
        dismiss();
    }

    /*设置窗口透明度*/
    static void restoreWindowAlpha() {
        // Unlike the international popup, the reset goes through AppUtil's current-activity helper
        // and not the stored context, which is why this method can be static.
        AppUtil.setCurrentActivityAlpha(1f);
    }

    public interface SharePopupWindowLoadVideoCallback {
        void onAction();
    }

    public interface SharePopupWindowSaveImageCallback {
        void onAction();
    }

}
