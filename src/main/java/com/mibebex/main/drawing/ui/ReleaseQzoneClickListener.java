/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareQzoneClick, so
 * it holds that activity while the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's Qzone share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseQzoneClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseQzoneClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseQzoneClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareQzoneClick(view);
  }
}
