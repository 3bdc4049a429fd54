/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareQqClick, so it
 * holds that activity for as long as the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's QQ share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseQqClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseQqClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseQqClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareQqClick(view);
  }
}
