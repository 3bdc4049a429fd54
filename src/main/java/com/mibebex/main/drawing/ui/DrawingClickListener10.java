package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's redo handler.
 */
final class DrawingClickListener10 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener10(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener10(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRedoClick(view);
  }
}
