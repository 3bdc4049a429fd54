package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's fourth-view handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseClickListener4 implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseClickListener4(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseClickListener4(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onFourthViewClick(view);
  }
}
