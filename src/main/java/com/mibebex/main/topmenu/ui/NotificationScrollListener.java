/*
 * Infinite-scroll trigger for the notification list. On a downward scroll it shows the footer, and
 * when the last item is visible it asks the presenter for the next page, with fragment.loaded as a
 * one-request-at-a-time latch.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class NotificationScrollListener extends RecyclerView.OnScrollListener {
    final NotificationFragment fragment;

  NotificationScrollListener(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // Only downward movement (dy > 0) can start a load; upward or zero scrolls do nothing.
    if (dy > 0) {
      fragment.adapter.setFootVisible(true);
      // End check, e.g. with 20 items the last visible position 19 plus one equals 20.
      if (AppUtil.findLastVisiblePosition(recyclerView) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.loaded) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            fragment.presenter.loadMoreNotifications();
            // Cleared only when a load starts, blocking repeat requests until loaded is set.
            fragment.loaded = false;
          }
        } else {
          // While a page is still pending, the footer is hidden again.
          fragment.adapter.setFootVisible(false);
        }
      }
    }
  }
}
