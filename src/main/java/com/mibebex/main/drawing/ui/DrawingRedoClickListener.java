/*
 * Click listener made only through create, which passes the clicked view straight to the
 * activity's onRedoClick and holds no state besides the activity.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's redo handler.
 */
final class DrawingRedoClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingRedoClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingRedoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRedoClick(view);
  }
}
