/*
 * Forwards the rating row click to SettingActivity.onEvaluateClick, which builds and shows the
 * rating dialog. Each instance keeps the activity passed to create.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class EvaluateClickListener implements OnClickListener {
  private final SettingActivity activity;

  private EvaluateClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onEvaluateClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new EvaluateClickListener(activity);
  }
}
