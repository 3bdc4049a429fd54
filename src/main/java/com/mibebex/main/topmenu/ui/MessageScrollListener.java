package com.mibebex.main.topmenu.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class MessageScrollListener extends RecyclerView.OnScrollListener {
  final MessageFragment fragment;

  MessageScrollListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Only downward scrolls can reach the end of the list and load more.
    if (dy > 0) {
      fragment.adapter.setShowFooter(true);
      // Last visible position + 1 equal to the item count means the final row, the footer, is
      // showing: 20 items, last index 19.
      if (AppUtil.findLastVisiblePosition(recyclerView) + 1 == fragment.adapter.getItemCount()) {
        // loaded guards against repeat requests; it is reset to false here when a request starts
        // and set true elsewhere once a page arrives.
        if (fragment.loaded) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            fragment.presenter.loadMoreMessages();
            // Cleared only when a load starts, so without network the next scroll tries again.
            fragment.loaded = false;
          }
        } else {
          fragment.adapter.setShowFooter(false);
        }

      }
    }
  }
}
