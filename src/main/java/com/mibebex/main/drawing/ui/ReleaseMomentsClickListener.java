/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareMomentsClick,
 * so it holds that activity for as long as the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's WeChat Moments share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseMomentsClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseMomentsClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseMomentsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareMomentsClick(view);
  }
}
