/*
 * Switches the phone register fragment's code box between the on and off edit-text backgrounds as
 * focus comes and goes; nothing changes while that container is null.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class PhoneCodeFocusChangeListener implements View.OnFocusChangeListener {
  final RegisterByPhoneFragment fragment;

  PhoneCodeFocusChangeListener(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (fragment.linearCode != null) {
      if (hasFocus) {
        fragment.linearCode.setBackgroundResource(R.drawable.login_edittext_on);
      } else {
        fragment.linearCode.setBackgroundResource(R.drawable.login_edittext_off);
      }
    }
  }
}
