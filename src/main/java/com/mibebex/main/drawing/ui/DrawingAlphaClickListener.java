/*
 * Wraps DrawingActivity.onAlphaClick as a View.OnClickListener; the private constructor forces use
 * of create, which returns a fresh instance that keeps the activity referenced.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's alpha handler.
 */
final class DrawingAlphaClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingAlphaClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingAlphaClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onAlphaClick(view);
  }
}
