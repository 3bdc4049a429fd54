/*
 * Swipe-to-refresh callback for MyFocusFansFragment that calls the fragment's refresh; create is
 * the only way to build one, and the fragment is fixed at creation.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyFocusFansRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyFocusFansFragment fragment;

  private MyFocusFansRefreshListener(MyFocusFansFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyFocusFansFragment fragment) {
    return new MyFocusFansRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
