package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's eraser handler.
 */
final class DrawingClickListener3 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener3(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener3(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onEraserClick(view);
  }
}
