package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's undo handler.
 */
final class DrawingClickListener11 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener11(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener11(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onUndoClick(view);
  }
}
