package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

/**
 * Group list paging: on a downward scroll that reaches the last item, loads more once per loading
 * flag.
 */
class MyFocusGroupScrollListener extends RecyclerView.OnScrollListener {
  final MyFocusGroupFragment fragment;

  MyFocusGroupScrollListener(MyFocusGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      fragment.adapter.setFootVisible(true);
      // The last visible position plus one equals the item count only at the final item, for
      // example 9 + 1 = 10.
      if (AppUtil.findLastVisiblePosition(fragment.focusgroup) + 1 == fragment.adapter.getItemCount()) {
        if (fragment.loading) {
          if (FormValidator.checkNetwork(fragment.getActivity())) {
            fragment.presenter.loadMoreGroups();
            // One load per flag set; until it is set again, later scrolls to the bottom only
            // hide the footer. Offline the flag stays set, so the next scroll tries again.
            fragment.loading = false;
          }
        } else {
          fragment.adapter.setFootVisible(false);
        }
      }
    }
  }
}
