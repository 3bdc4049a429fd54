/*
 * Infinite-scroll listener for the new-entries list. On downward scrolls it shows the footer while
 * more pages exist, and it asks the presenter for the next page once the last item is visible and
 * the network is up.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class ActivityNewScrollListener extends RecyclerView.OnScrollListener {
  final ActivityNewFragment fragment;

  ActivityNewScrollListener(ActivityNewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      if (fragment.hasMore && fragment.adapter.getItemCount() != 1) {
        fragment.adapter.setFooterShown(true);
      }
      // The last item is visible when its index plus one equals the count, e.g. 20 items and last
      // visible index 19.
      if (AppUtil.findLastVisiblePosition(recyclerView) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.hasMore) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            Logger.d("加载更多");
            fragment.presenter.loadNextPage();
            // hasMore is cleared only when a load starts, so when offline the next scroll tries
            // again.
            fragment.hasMore = false;
          }
        } else {
          // No more pages: the footer is hidden once the end of the list is reached.
          fragment.adapter.setFooterShown(false);
        }
      }
    }
  }
}
