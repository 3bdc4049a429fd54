/*
 * Opens a profile when a work row's user icon is tapped, by passing the position captured at bind
 * time to the adapter's openUserProfile.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class WorkUserIconClickListener implements View.OnClickListener {

  private final WorkListAdapter adapter;
  private final int position;

  private WorkUserIconClickListener(WorkListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(WorkListAdapter adapter, int position) {
    return new WorkUserIconClickListener(adapter, position);
  }

  @Override public void onClick(View v) {
    adapter.openUserProfile(position, v);
  }
}
