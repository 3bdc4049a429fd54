/*
 * Swipe-to-refresh callback for MyFocusGroupFragment that calls the fragment's refresh; create is
 * the only way to build one, and the fragment is fixed at creation.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyFocusGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyFocusGroupFragment fragment;

  private MyFocusGroupRefreshListener(MyFocusGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyFocusGroupFragment fragment) {
    return new MyFocusGroupRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
