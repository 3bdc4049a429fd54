/*
 * Turns a view click into DrawingActivity.onPencilClick with the same view; the listener stores
 * only the activity, which stays reachable while the view keeps this listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's pencil handler; instances come only from create.
 */
final class DrawingPencilClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingPencilClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingPencilClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPencilClick(view);
  }
}
