/*
 * Reports a click on one small item back to its adapter through notifyItemClicked. It passes the
 * position captured at creation and the clicked view.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class MainSmallItemClickListener implements View.OnClickListener {

  private final MainSmallItemAdapter adapter;
  private final int position;

  private MainSmallItemClickListener(MainSmallItemAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(MainSmallItemAdapter adapter, int position) {
    return new MainSmallItemClickListener(adapter, position);
  }

  @Override public void onClick(View v) {
    adapter.notifyItemClicked(position, v);
  }
}
