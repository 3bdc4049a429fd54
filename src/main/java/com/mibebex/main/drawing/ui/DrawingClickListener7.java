package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's back handler.
 */
final class DrawingClickListener7 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener7(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener7(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }
}
