package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's preview handler.
 */
final class DrawingClickListener12 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener12(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener12(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPreviewClick(view);
  }
}
