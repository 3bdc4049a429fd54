/*
 * Infinite-scroll listener for the user list. On downward scrolls it shows the footer while more
 * pages exist and, once the last item is visible and the network is up, requests the next user
 * page.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class ActivitySelectScrollListener extends RecyclerView.OnScrollListener {
  final ActivitySelectFragment fragment;

  ActivitySelectScrollListener(ActivitySelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      if (fragment.hasMore && fragment.adapter.getItemCount() != 1) {
        fragment.adapter.setShowFooter(true);
      }
      if (AppUtil.findLastVisiblePosition(recyclerView) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.hasMore) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            Logger.d("加载更多");
            // Cleared before the request, so another scroll event during the load cannot start it
            // twice; when offline, it stays set and the next scroll retries.
            fragment.hasMore = false;
            fragment.presenter.loadNextUserPage();
          }
        } else {
          Logger.d("取消底部加载");
          // The end has been reached with no more pages, so the footer is hidden.
          fragment.adapter.setShowFooter(false);
        }
      }
    }
  }
}
