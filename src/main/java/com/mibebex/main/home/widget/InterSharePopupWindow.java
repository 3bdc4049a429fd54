/*
 * A share menu for a painting, covering Facebook, Twitter and LinkedIn, plus save-image and
 * load-video actions. initViews inflates the layout, makes the window full width with wrapped
 * height, and wires each button to a handler. Every share handler reads the painting from the
 * static detail on WorksDetailsActivity, so that detail must be loaded before any button is
 * tapped. The Facebook and LinkedIn handlers pass work to callback classes that hold this popup
 * and read its context field; LinkedIn authorizes first and shares afterwards. Every dismissal
 * resets the window alpha to 1.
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

import com.alretix.vivio_art.three.login.library.facebook.FacebookManager;
import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class InterSharePopupWindow extends PopupWindow {

  /**
   * Supplied by the host through the setters below; if one is still null when its button is
   * tapped, the handler throws.
   */
  private InterShareSaveImageCallback saveImageCallback;
  private InterShareLoadVideoCallback loadVideoCallback;

  public void setSaveImageCallback(InterShareSaveImageCallback saveImageCallback) {
    this.saveImageCallback = saveImageCallback;
  }

  public void setLoadVideoCallback(InterShareLoadVideoCallback loadVideoCallback) {
    this.loadVideoCallback = loadVideoCallback;
  }

  /**
   * Package-private so the Facebook and LinkedIn callback classes can use it for strings,
   * analytics and the LinkedIn share call.
   */
  Context context;
  private View contentView;
  private TextView facebookButton;
  private TextView twitterButton;
  private TextView linkedInButton;
  private TextView saveImageButton;
  private TextView loadVideoButton;

  public InterSharePopupWindow(Context context) {
    this(context, null);
  }

  public InterSharePopupWindow(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InterSharePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
    this.context = context;
    initViews();
  }

  /**
   * Everything here runs once, from the constructor; the buttons are looked up by id inside the
   * inflated layout, so each id must be present in that layout.
   */
  private void initViews() {
    contentView = LayoutInflater.from(context).inflate(R.layout.popup_share_inter_workdetail, null);
    setContentView(contentView);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setAnimationStyle(R.style.popwindow_ainm);
    setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    //获取pop的ui布局控件

    facebookButton = (TextView) contentView.findViewById(R.id.popupwindow_share_facebook);
    twitterButton = (TextView) contentView.findViewById(R.id.popupwindow_share_twitter);
    linkedInButton = (TextView) contentView.findViewById(R.id.popupwindow_share_linked);
    saveImageButton = (TextView) contentView.findViewById(R.id.popupwindow_share_save_image);
    loadVideoButton = (TextView) contentView.findViewById(R.id.popupwindow_share_load_video);


    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(Color.WHITE));

    // The touch listener sits on the whole content view, so touches on the empty area above the
    // panel reach handleTouch.
    contentView.setOnTouchListener((view, event) -> handleTouch(view, event));
    facebookButton.setOnClickListener(view -> onFacebookClick(view));
    twitterButton.setOnClickListener(view -> onTwitterClick(view));
    linkedInButton.setOnClickListener(view -> onLinkedInClick(view));
    saveImageButton.setOnClickListener(view -> onSaveImageClick(view));
    loadVideoButton.setOnClickListener(view -> onLoadVideoClick(view));
    // Restoring alpha to 1 on dismiss undoes any dimming a caller applied through setWindowAlpha,
    // however the popup was closed.
    setOnDismissListener(() -> restoreWindowAlpha());
  }


  /**
   * The panel's top is measured in the content view's coordinates, the same ones as the event's y.
   * With a top of 120, releasing at y = 80 dismisses the popup and releasing at y = 200 does not.
   * Every event is consumed.
   */
  final boolean handleTouch(View view, MotionEvent event) {
    int height = contentView.findViewById(R.id.id_pop_layout).getTop();
    int y = (int) event.getY();
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (y < height) dismiss();
    }

    return true;
  }

  /**
   * The description joins the member name, a fixed string, the painting description and a second
   * fixed string; the popup stays open while Facebook runs.
   */
  final void onFacebookClick(View view) {
    String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
    String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
    String shareTitle = context.getString(R.string.painting_share_title);
    String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);

    // The cast requires the activity at the top of ActivityStack to be a ShareActivity; any other
    // activity causes a ClassCastException here.
    ShareActivity activity = (ShareActivity) ActivityStack.getInstance().getCurrentActivity();
    FacebookManager.getInstance().shareLink(activity, shareTitle, shareDesc, shareUrl, new InterShareFacebookCallback(this));
  }

  /**
   * The Twitter share event is logged as soon as the composer is shown, whether or not a tweet is
   * actually posted.
   */
  final void onTwitterClick(View view) {
    shareToTwitter();
    String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
    AnalyticsEvents.trackPaintingShareTwitter(context, paintId);
  }

  /**
   * The popup stays open during authorization; the API callback closes it only after the share
   * request completes.
   */
  final void onLinkedInClick(View view) {
    String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
    Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
    LinkedInManager.getInstance().authorize(currentActivity, new InterShareLinkedInAuthCallback(this, shareUrl));
  }

  /**
   * The save-image callback must have been set before this button is tapped; it runs before the
   * popup is dismissed.
   */
  final void onSaveImageClick(View view) {
    saveImageCallback.onAction();
    dismiss();
  }

  private void onLoadVideoClick(View view) {
    loadVideoCallback.onAction();
    dismiss();
  }

  final void restoreWindowAlpha() {
    setWindowAlpha(1f);
  }

  public void setWindowAlpha(float alpha) {
    // The context must be a WorksDetailsActivity; alpha 1 makes the window fully opaque, and lower
    // values dim it.
    WindowManager.LayoutParams params = ((WorksDetailsActivity) context).getWindow().getAttributes();
    params.alpha = alpha;
    ((WorksDetailsActivity) context).getWindow().setAttributes(params);
  }


  /*分享到Twitter*/
  private void shareToTwitter() {
    // The popup is dismissed first, so the alpha is restored before the composer appears.
    dismiss();
    String workDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getDescription();
    String shareUrl = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getShare_url();
    String shareTitle = context.getString(R.string.painting_share_title);
    String shareDesc = WorksDetailsActivity.getPaintDetail().getData().getAttributes().getMember_name() + context.getString(R.string.painting_share_content_one) + workDesc + context.getString(R.string.painting_share_content_two);
    // A malformed share URL leaves url as null, and that null value is what gets passed to the
    // builder.
    URL url = null;
    try {
      url = new URL(shareUrl);
    } catch (MalformedURLException e) {
    }
    TweetComposer.Builder builder = new TweetComposer.Builder(context);
    builder.url(url);
    builder.text(shareDesc);
    builder.show();
  }

  /**
   * Implemented by the host screen and registered through the setters; each is invoked before the
   * popup dismisses itself.
   */
  public interface InterShareLoadVideoCallback {
    void onAction();
  }

  public interface InterShareSaveImageCallback {
    void onAction();
  }

}
