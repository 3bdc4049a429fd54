/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareFacebookClick,
 * so it holds that activity for as long as the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's Facebook share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseFacebookClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseFacebookClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseFacebookClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareFacebookClick(view);
  }
}
