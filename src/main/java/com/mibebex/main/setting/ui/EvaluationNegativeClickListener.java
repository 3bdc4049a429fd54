/*
 * Serves as the rating dialog's negative-button handler. It calls the static, empty
 * SettingActivity.onEvaluationNegativeClick. One shared instance is enough because it needs no
 * activity, and the dialog closes on the button press.
 */
package com.mibebex.main.setting.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class EvaluationNegativeClickListener implements OnClickListener {
  private static final EvaluationNegativeClickListener INSTANCE = new EvaluationNegativeClickListener();

  private EvaluationNegativeClickListener() {
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    SettingActivity.onEvaluationNegativeClick(dialog, which);
  }

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
