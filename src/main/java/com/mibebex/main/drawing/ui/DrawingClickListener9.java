package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's draft manager handler.
 */
final class DrawingClickListener9 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener9(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener9(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onDraftManagerClick(view);
  }
}
