/*
 * Turns a view click into DrawingActivity.onThicknessClick with the same view; create, the only
 * way to build one, returns a new listener bound to the activity given.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's thickness handler.
 */
final class DrawingThicknessClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingThicknessClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingThicknessClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onThicknessClick(view);
  }
}
