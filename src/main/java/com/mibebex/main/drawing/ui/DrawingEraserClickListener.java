/*
 * Wraps DrawingActivity.onEraserClick as a View.OnClickListener built only through create; the
 * activity is fixed at creation and the clicked view is passed through unchanged.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's eraser handler.
 */
final class DrawingEraserClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingEraserClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingEraserClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onEraserClick(view);
  }
}
