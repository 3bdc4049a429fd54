/*
 * Rx subscriber that applies a loaded game campaign to GameActivity: the header image,
 * description, share URL, member and poll counts, the draw button's target and the poll deadline.
 * It then rebinds every entry list in the pager, stops the refresh spinner, and hides the draw
 * button once the campaign deadline has passed. Errors only stop the spinner.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;

import rx.Subscriber;

class GameSubscriber extends Subscriber<ResponseActivity> {
  final GameActivity activity;

  GameSubscriber(GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    if (activity.swipe != null) {
      activity.swipe.setRefreshing(false);
    }
  }

  @Override
  public void onNext(ResponseActivity responseActivity) {
    String imageUrl = responseActivity.getData().getAttributes().getImage_url();
    ImageLoader.loadUrlCropped(activity, imageUrl, activity.activityImage);
    String description = AppUtil.isChinaLocale(activity)
        ? responseActivity.getData().getAttributes().getDescription()
        : responseActivity.getData().getAttributes().getDescription_en();
    activity.activityDes.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
    // The share URL is kept for the share menu.
    activity.shareUrl = responseActivity.getData().getAttributes().getShare_url();
    activity.activityMember.setText(String.valueOf(responseActivity.getData().getAttributes().getMembers_count()));
    activity.pollNumber.setText(String.valueOf(responseActivity.getData().getAttributes().getPolls_count()));
    activity.fab.setOnClickListener(new PaintingOpenListener(this, responseActivity));
    // This is a static field, so the deadline is shared by every GameActivity instance, and it
    // must be set before the lists are rebound below.
    GameActivity.pollEndTime = responseActivity.getData().getAttributes().getPoll_deadline();
    // Entries bound before the deadline was known hid their vote buttons: bind the lists again.
    ViewPagerAdapter pages = (ViewPagerAdapter) activity.viewPager.getAdapter();
    for (int i = 0; i < pages.getCount(); i++) {
      BaseFragment page = pages.getFragment(i);
      // Only new and rank pages have a list to refresh; any other page type gives null and is
      // skipped.
      RecyclerView.Adapter list = page instanceof GameNewFragment ? ((GameNewFragment) page).adapter
          : page instanceof GameRankFragment ? ((GameRankFragment) page).adapter : null;
      if (list != null) {
        list.notifyDataSetChanged();
      }
    }
    if (activity.swipe != null) {
      activity.swipe.setRefreshing(false);
    }
    // An expired deadline hides the draw button; otherwise it is shown again, so a later refresh
    // can bring it back.
    if (AppUtil.isExpired(responseActivity.getData().getAttributes().getDeadline())) {
      activity.fab.setVisibility(View.GONE);
    } else {
      activity.fab.setVisibility(View.VISIBLE);
    }
  }
}
