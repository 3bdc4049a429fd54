package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's thickness handler.
 */
final class DrawingClickListener4 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener4(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener4(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onThicknessClick(view);
  }
}
