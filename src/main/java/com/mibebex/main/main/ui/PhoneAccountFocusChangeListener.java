/*
 * Switches the phone register fragment's account box between the on and off edit-text backgrounds
 * as its field gains or loses focus; nothing changes while that container is null.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class PhoneAccountFocusChangeListener implements View.OnFocusChangeListener {
  final RegisterByPhoneFragment fragment;

  PhoneAccountFocusChangeListener(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (fragment.linearAccount != null) {
      if (hasFocus) {
        fragment.linearAccount.setBackgroundResource(R.drawable.login_edittext_on);
      } else {
        fragment.linearAccount.setBackgroundResource(R.drawable.login_edittext_off);
      }
    }
  }
}
