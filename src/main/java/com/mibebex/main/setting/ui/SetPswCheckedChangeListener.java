/*
 * Adapts a CompoundButton checked-state change into a call to SetPswActivity.onPswCheckedChange,
 * passing the button and its new state. Instances can only be built through create.
 */
package com.mibebex.main.setting.ui;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class SetPswCheckedChangeListener implements OnCheckedChangeListener {
  private final SetPswActivity activity;

  private SetPswCheckedChangeListener(SetPswActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onPswCheckedChange(button, isChecked);
  }

  public static OnCheckedChangeListener create(SetPswActivity activity) {
    return new SetPswCheckedChangeListener(activity);
  }
}
