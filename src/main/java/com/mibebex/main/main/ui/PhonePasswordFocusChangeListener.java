/*
 * Switches the phone register fragment's password box between the on and off edit-text backgrounds
 * as its field gains or loses focus; nothing changes while that container is null.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class PhonePasswordFocusChangeListener implements View.OnFocusChangeListener {
  final RegisterByPhoneFragment fragment;

  PhonePasswordFocusChangeListener(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (fragment.linearPassword != null) {
      if (hasFocus) {
        fragment.linearPassword.setBackgroundResource(R.drawable.login_edittext_on);
      } else {
        fragment.linearPassword.setBackgroundResource(R.drawable.login_edittext_off);
      }
    }
  }
}
