/*
 * Opens the work detail screen for a tapped row by calling the adapter's openWorkDetail with the
 * position captured at bind time.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class WorkImageClickListener implements View.OnClickListener {

  private final WorkListAdapter adapter;
  private final int position;

  private WorkImageClickListener(WorkListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(WorkListAdapter adapter, int position) {
    return new WorkImageClickListener(adapter, position);
  }

  @Override public void onClick(View v) {
    adapter.openWorkDetail(position, v);
  }
}
