/*
 * Wraps DrawingActivity.onPreviewClick as a View.OnClickListener built only through create; each
 * instance is tied to one activity and passes the clicked view along.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's preview handler.
 */
final class DrawingPreviewClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingPreviewClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingPreviewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPreviewClick(view);
  }
}
