/*
 * Forwards focus gain or loss on a view to SetPswActivity.onPswFocusChange, passing the view and
 * the new focus state unchanged.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnFocusChangeListener;

final class SetPswFocusChangeListener implements OnFocusChangeListener {
  private final SetPswActivity activity;

  private SetPswFocusChangeListener(SetPswActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    activity.onPswFocusChange(view, hasFocus);
  }

  public static OnFocusChangeListener create(SetPswActivity activity) {
    return new SetPswFocusChangeListener(activity);
  }
}
