/*
 * Forwards a click on the push setting's toggle to PushMessageActivity.onPushToggleClick, passing
 * the clicked view. Each instance holds the one activity given to create.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class PushMessageToggleClickListener implements OnClickListener {
  private final PushMessageActivity activity;

  private PushMessageToggleClickListener(PushMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onPushToggleClick(view);
  }

  public static OnClickListener create(PushMessageActivity activity) {
    return new PushMessageToggleClickListener(activity);
  }
}
