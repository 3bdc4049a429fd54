/*
 * Forwards focus changes on an input view to SetPswActivity.onInputFocusChange, passing the view
 * and the new focus state unchanged.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnFocusChangeListener;

final class SetPswInputFocusListener implements OnFocusChangeListener {
  private final SetPswActivity activity;

  private SetPswInputFocusListener(SetPswActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    activity.onInputFocusChange(view, hasFocus);
  }

  public static OnFocusChangeListener create(SetPswActivity activity) {
    return new SetPswInputFocusListener(activity);
  }
}
