package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's alpha handler.
 */
final class DrawingClickListener6 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener6(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener6(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onAlphaClick(view);
  }
}
