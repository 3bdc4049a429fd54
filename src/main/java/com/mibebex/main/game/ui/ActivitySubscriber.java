/*
 * Rx subscriber that fills the activity's header views from a loaded campaign response: the image,
 * the description, the member count and the draw button's click target. Both success and error
 * stop the pull-to-refresh spinner; completion does nothing.
 */
package com.mibebex.main.game.ui;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;

import rx.Subscriber;

class ActivitySubscriber extends Subscriber<ResponseActivity> {
  final ActivityActivity activity;

  ActivitySubscriber(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    // Stops the spinner on failure too, so a failed reload does not leave it running.
    if (activity.swipe != null) {
      activity.swipe.setRefreshing(false);
    }
  }

  @Override
  public void onNext(ResponseActivity responseActivity) {
    String imageUrl = responseActivity.getData().getAttributes().getImage_url();
    ImageLoader.loadUrlCropped(activity, imageUrl, activity.activityImage);
    // The share URL is kept for the share menu.
    activity.shareUrl = responseActivity.getData().getAttributes().getShare_url();
    // getDescription is shown when isChinaLocale is true, getDescription_en otherwise.
    String description = AppUtil.isChinaLocale(activity)
        ? responseActivity.getData().getAttributes().getDescription()
        : responseActivity.getData().getAttributes().getDescription_en();
    // The description is rendered as HTML with no base URL.
    activity.activityDes.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
    activity.activityMember.setText(String.valueOf(responseActivity.getData().getAttributes().getMembers_count()));
    // A new listener is made for each response, so the draw button always uses the latest
    // response's id.
    activity.fab.setOnClickListener(new ActivityDrawClickListener(this, responseActivity));
    if (activity.swipe != null) {
      activity.swipe.setRefreshing(false);
    }
  }
}
