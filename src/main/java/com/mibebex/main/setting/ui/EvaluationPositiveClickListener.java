/*
 * Serves as the rating dialog's positive-button handler. It calls
 * SettingActivity.onEvaluationPositiveClick on the activity given to create, and that method tries
 * to open the app's store page.
 */
package com.mibebex.main.setting.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class EvaluationPositiveClickListener implements OnClickListener {
  private final SettingActivity activity;

  private EvaluationPositiveClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.onEvaluationPositiveClick(dialog, which);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new EvaluationPositiveClickListener(activity);
  }
}
