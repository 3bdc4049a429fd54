/*
 * Turns a view click into a call to DrawingActivity.onBackClick with the same view; create is the
 * only way to build one, and each instance keeps its activity reachable.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's back handler.
 */
final class DrawingBackClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingBackClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingBackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }
}
