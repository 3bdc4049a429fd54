package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's pencil handler; instances come only from create.
 */
final class DrawingClickListener5 implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingClickListener5(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingClickListener5(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPencilClick(view);
  }
}
