/*
 * Forwards the Help and Feedback row click to SettingActivity.onFeedbackClick, which opens the
 * FeedbackAPI page styled by initFeedbackUi.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class FeedbackClickListener implements OnClickListener {
  private final SettingActivity activity;

  private FeedbackClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onFeedbackClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new FeedbackClickListener(activity);
  }
}
