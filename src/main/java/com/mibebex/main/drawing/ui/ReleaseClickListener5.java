package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's fifth-view handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseClickListener5 implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseClickListener5(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseClickListener5(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onFifthViewClick(view);
  }
}
