/*
 * Forwards each click to the main activity's startNewDrawing with the clicked view; instances come
 * only from create, which returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class StartNewDrawingClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private StartNewDrawingClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new StartNewDrawingClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.startNewDrawing(v);
  }
}
