/*
 * Pages in more paintings when the works list is scrolled down to its last item. The fragment's
 * loading flag gates each request: reaching the end with the flag set and a network starts
 * loadMorePaintings and clears the flag; reaching it with the flag clear hides the footer.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class OtherWorksScrollListener extends RecyclerView.OnScrollListener {
  final OtherWorksFragment fragment;

  OtherWorksScrollListener(OtherWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Only downward scrolls (positive dy) show the footer or trigger paging; upward scrolls change
    // nothing.
    if (dy > 0) {
      fragment.adapter.setShowFoot(true);
      if (AppUtil.findLastVisiblePosition(fragment.worklist) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.loading) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            fragment.presenter.loadMorePaintings();
            // The flag is cleared only when a load starts, so without network the next scroll
            // tries again.
            fragment.loading = false;
          }
        } else {
          fragment.adapter.setShowFoot(false);
        }
      }
    }
  }
}
