/*
 * Wraps DrawingActivity.onNewClick as a View.OnClickListener; create returns a new instance each
 * call, holding the given activity, and the click's view is forwarded as is.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's new-painting handler.
 */
final class DrawingNewClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingNewClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingNewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onNewClick(view);
  }
}
