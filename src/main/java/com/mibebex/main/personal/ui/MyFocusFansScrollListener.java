/*
 * Pages in more fans when the list is scrolled down to its last item. The fragment's loading flag
 * gates each request: reaching the end with the flag set and a network starts loadMoreFans and
 * clears it, while reaching the end with the flag clear hides the footer.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class MyFocusFansScrollListener extends RecyclerView.OnScrollListener {
  final MyFocusFansFragment fragment;

  MyFocusFansScrollListener(MyFocusFansFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      fragment.adapter.setShowFooter(true);
      // Example: with 20 items, a last visible position of 19 plus 1 equals 20, so the bottom is
      // reached.
      if (AppUtil.findLastVisiblePosition(fragment.focusfans) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.loading) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            fragment.presenter.loadMoreFans();
            // Cleared only when a load starts, so without a network the next scroll tries
            // again.
            fragment.loading = false;
          }
        } else {
          fragment.adapter.setShowFooter(false);
        }
      }
    }
  }
}
