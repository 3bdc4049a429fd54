/*
 * Forwards a tap on a work image to the adapter's onItemClick with the row position stored at
 * creation. Instances come only from create, because the constructor is private.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

final class WorkDetailsClickListener implements View.OnClickListener {
  private final SearchWorkListAdapter adapter;

  private final int position;

  private WorkDetailsClickListener(SearchWorkListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(SearchWorkListAdapter adapter, int position) {
    return new WorkDetailsClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(position, view);
  }
}
