/*
 * Turns a view click into DrawingActivity.onColorClick with the same view, so the activity decides
 * what the colour control does; the wrapper itself holds nothing but the activity.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's colour handler; instances come only from create.
 */
final class DrawingColorClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingColorClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingColorClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onColorClick(view);
  }
}
