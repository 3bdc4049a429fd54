/*
 * Debounced click listener that starts the phone login fragment's login; ButterKnife's base class
 * ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginByPhoneFragment$$ViewBinder binder;
  final LoginByPhoneFragment fragment;

  LoginClickListener(LoginByPhoneFragment$$ViewBinder binder, LoginByPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.login();
  }
}
