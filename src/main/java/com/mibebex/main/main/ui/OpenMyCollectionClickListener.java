/*
 * Forwards each click to the main activity's openMyCollection with the clicked view; instances
 * come only from create, which returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class OpenMyCollectionClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private OpenMyCollectionClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new OpenMyCollectionClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.openMyCollection(v);
  }
}
