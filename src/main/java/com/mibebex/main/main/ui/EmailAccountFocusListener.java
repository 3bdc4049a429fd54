/*
 * Switches the background of the fragment's account row between the on and off login drawables as
 * the account field gains or loses focus.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class EmailAccountFocusListener implements View.OnFocusChangeListener {
  final LoginByEmailFragment fragment;

  EmailAccountFocusListener(LoginByEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // linearAccount is read from the fragment on each event; while it is null the event changes
    // nothing.
    if (fragment.linearAccount != null) {
      if (hasFocus)
        fragment.linearAccount.setBackgroundResource(R.drawable.login_edittext_on);
      else
        fragment.linearAccount.setBackgroundResource(R.drawable.login_edittext_off);
    }
  }
}
