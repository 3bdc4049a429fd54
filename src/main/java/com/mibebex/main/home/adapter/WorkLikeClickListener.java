package com.mibebex.main.home.adapter;

import android.view.View;

/**
 * bool holds the liked state at bind time, and it decides whether the click unlikes or likes.
 */
final class WorkLikeClickListener implements View.OnClickListener {

  private final WorkListAdapter adapter;
  private final boolean bool;
  private final int position;

  private WorkLikeClickListener(WorkListAdapter adapter, boolean bool, int position) {
    this.adapter = adapter;
    this.bool = bool;
    this.position = position;
  }

  /**
   * A new listener is created on each bind, so the captured state is refreshed every time the row
   * rebinds.
   */
  public static View.OnClickListener create(WorkListAdapter adapter, boolean bool, int position) {
    return new WorkLikeClickListener(adapter, bool, position);
  }

  @Override public void onClick(View v) {
    adapter.toggleLike(bool, position, v);
  }
}
