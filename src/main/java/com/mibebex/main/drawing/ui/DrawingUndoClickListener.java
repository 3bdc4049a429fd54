/*
 * Click listener made only through create, which passes the clicked view straight to the
 * activity's onUndoClick and holds no state besides the activity.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's undo handler.
 */
final class DrawingUndoClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingUndoClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingUndoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onUndoClick(view);
  }
}
