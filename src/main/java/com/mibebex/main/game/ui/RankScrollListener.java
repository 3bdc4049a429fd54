/*
 * Pages the fragment's rank list. A downward step larger than 20 dp in one callback turns on the
 * adapter footer while more items remain. When the last item is visible and the network is
 * available, it asks the presenter for more.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;

class RankScrollListener extends RecyclerView.OnScrollListener {
  final GameRankFragment fragment;

  RankScrollListener(GameRankFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    Logger.d("dy:" + dy);
    // dy is in pixels, so the 20 dp threshold is converted with the activity's display first.
    // Smaller steps and upward steps do nothing at all.
    if (dy > DisplayUtils.dpToPx(fragment.getActivity(), 20.0f)) {
      Logger.d("canLoadMore:" + fragment.hasMore);
      if (fragment.hasMore) {
        fragment.adapter.setFooterEnabled(true);
      }
      int lastVisiblePosition = AppUtil.findLastVisiblePosition(recyclerView);
      Logger.d("lastVisiblePosition:" + lastVisiblePosition);
      Logger.d("adapter.getItemCount():" + fragment.adapter.getItemCount());
      int itemCount = fragment.adapter.getItemCount();
      // Example: 30 items with position 29 last visible gives 29 + 1 == 30, so a load may start;
      // position 28 does not.
      if (lastVisiblePosition + 1 == itemCount) {
        if (fragment.hasMore) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            Logger.d("加载最新作品更多");
            fragment.presenter.loadMore();
            // Cleared only when the load starts, so only one request goes out until hasMore is
            // set again; without network the next scroll tries again.
            fragment.hasMore = false;
          }
        }
      }
    }
  }
}
