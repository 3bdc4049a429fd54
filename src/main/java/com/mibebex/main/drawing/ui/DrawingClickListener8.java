package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's new-painting handler.
 */
final class DrawingClickListener8 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener8(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener8(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onNewClick(view);
  }
}
