/*
 * Swipe-to-refresh callback for MyFocusPeopleFragment that calls the fragment's refresh; create is
 * the only way to build one, and the fragment is fixed at creation.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyFocusPeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyFocusPeopleFragment fragment;

  private MyFocusPeopleRefreshListener(MyFocusPeopleFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(MyFocusPeopleFragment fragment) {
    return new MyFocusPeopleRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
