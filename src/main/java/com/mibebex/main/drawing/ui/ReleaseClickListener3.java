package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's third-view handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseClickListener3 implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseClickListener3(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseClickListener3(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onThirdViewClick(view);
  }
}
