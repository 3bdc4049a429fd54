package com.mibebex.main.home.adapter;

import android.view.View;

/**
 * liked holds the liked state at bind time, and it decides whether the click unlikes or likes.
 */
final class WorkLikeClickListener implements View.OnClickListener {

  private final WorkListAdapter adapter;
  private final boolean liked;
  private final int position;

  private WorkLikeClickListener(WorkListAdapter adapter, boolean liked, int position) {
    this.adapter = adapter;
    this.liked = liked;
    this.position = position;
  }

  /**
   * A new listener is created on each bind, so the captured state is refreshed every time the row
   * rebinds.
   */
  public static View.OnClickListener create(WorkListAdapter adapter, boolean liked, int position) {
    return new WorkLikeClickListener(adapter, liked, position);
  }

  @Override public void onClick(View v) {
    adapter.toggleLike(liked, position, v);
  }
}
