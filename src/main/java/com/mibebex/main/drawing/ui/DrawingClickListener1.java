package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's brush handler; instances come only from create.
 */
final class DrawingClickListener1 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener1(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener1(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBrushClick(view);
  }
}
