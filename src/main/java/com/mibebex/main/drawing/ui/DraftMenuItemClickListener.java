/*
 * Forwards each toolbar menu click to the activity's handleMenuItem, returning its boolean
 * unchanged as the consumed flag.
 */
package com.mibebex.main.drawing.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class DraftMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  private final DraftManagerActivity activity;

  private DraftMenuItemClickListener(DraftManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * The factory exposes only the interface type, since the constructor is private.
   */
  public static Toolbar.OnMenuItemClickListener create(DraftManagerActivity activity) {
    return new DraftMenuItemClickListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.handleMenuItem(item);
  }
}
