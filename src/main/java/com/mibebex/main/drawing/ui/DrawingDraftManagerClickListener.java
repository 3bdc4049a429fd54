/*
 * Turns a view click into DrawingActivity.onDraftManagerClick with the same view; create returns a
 * new listener bound to the given activity, and nothing else can build one.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's draft manager handler.
 */
final class DrawingDraftManagerClickListener implements View.OnClickListener {
  private final DrawingActivity activity;

  private DrawingDraftManagerClickListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DrawingActivity activity) {
    return new DrawingDraftManagerClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onDraftManagerClick(view);
  }
}
