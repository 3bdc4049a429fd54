/*
 * Passes each checked change of the password visibility toggle, with the button and its new state,
 * to the phone login fragment's onPasswordVisibilityChanged; it is built only through create.
 */
package com.mibebex.main.main.ui;

import android.widget.CompoundButton;

final class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  private final LoginByPhoneFragment fragment;

  private LoginPasswordVisibilityListener(LoginByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static CompoundButton.OnCheckedChangeListener create(LoginByPhoneFragment fragment) {
    return new LoginPasswordVisibilityListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.onPasswordVisibilityChanged(buttonView, isChecked);
  }
}
