/*
 * Forwards the password form's submit click to SetPswActivity.onPswSubmitClick, passing the
 * clicked view. Each instance is tied to one activity.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class SetPswSubmitClickListener implements OnClickListener {
  private final SetPswActivity activity;

  private SetPswSubmitClickListener(SetPswActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onPswSubmitClick(view);
  }

  public static OnClickListener create(SetPswActivity activity) {
    return new SetPswSubmitClickListener(activity);
  }
}
