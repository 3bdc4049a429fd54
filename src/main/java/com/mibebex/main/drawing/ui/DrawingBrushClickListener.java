/*
 * Turns a view click into a call to DrawingActivity.onBrushClick with the same view; the listener
 * keeps no state of its own beyond the activity it was created for.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's brush handler; instances come only from create.
 */
final class DrawingBrushClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingBrushClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingBrushClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBrushClick(view);
  }
}
