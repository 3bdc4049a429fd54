package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's colour handler; instances come only from create.
 */
final class DrawingClickListener2 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener2(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onColorClick(view);
  }
}
