/*
 * Switches the background of the fragment's password row between the on and off login drawables as
 * the password field gains or loses focus.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class EmailPasswordFocusListener implements View.OnFocusChangeListener {
  final LoginByEmailFragment fragment;

  EmailPasswordFocusListener(LoginByEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // The row is read at event time; a null row leaves the background as it is.
    if (fragment.linearPassword != null) {
      if (hasFocus) {
        fragment.linearPassword.setBackgroundResource(R.drawable.login_edittext_on);
      } else {
        fragment.linearPassword.setBackgroundResource(R.drawable.login_edittext_off);
      }
    }
  }
}
