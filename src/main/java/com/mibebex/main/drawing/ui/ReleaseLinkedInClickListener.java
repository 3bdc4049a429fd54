/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareLinkedInClick,
 * so it holds that activity for as long as the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's LinkedIn share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseLinkedInClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseLinkedInClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseLinkedInClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareLinkedInClick(view);
  }
}
