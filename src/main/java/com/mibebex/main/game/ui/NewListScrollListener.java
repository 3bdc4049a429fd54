/*
 * Drives paging for the fragment's newest-works list. Each downward scroll shows the adapter
 * footer while more pages remain. Once the last item is visible and the network check passes, it
 * asks the presenter for the next page. The fragment's hasMore flag is shared state: this listener
 * clears it, so it has to be set true again somewhere else before another load can start.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class NewListScrollListener extends RecyclerView.OnScrollListener {
  final GameNewFragment fragment;

  NewListScrollListener(GameNewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Only positive dy, a downward scroll, counts; upward or zero scrolls never touch the footer
    // and never load.
    if (dy > 0) {
      Logger.d("canLoadMore show:" + fragment.hasMore);
      if (fragment.hasMore) {
        fragment.adapter.setShowFooter(true);
      }
      // The position is read from the fragment's own list view, not the recyclerView argument.
      // Example: with 20 items and position 19 visible, 19 + 1 == 20, so a load may start;
      // position 18 does not.
      int lastVisiblePosition = AppUtil.findLastVisiblePosition(fragment.matchNewPaintingList);
      Logger.d("lastVisiblePosition = " + lastVisiblePosition);
      Logger.d("adapter.getItemCount() = " + fragment.adapter.getItemCount());
      // Loads only once the last item is visible. hasMore is cleared only when a load starts, so
      // with no network the next scroll tries again.
      if (lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
        Logger.d("canLoadMore one:" + fragment.hasMore);
        if (fragment.hasMore) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            Logger.d("加载最新作品更多");
            fragment.presenter.loadMore();
            fragment.hasMore = false;
          }
        }
      }
    }
  }
}
