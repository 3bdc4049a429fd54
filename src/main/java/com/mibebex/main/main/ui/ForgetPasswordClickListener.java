/*
 * Debounced click listener that calls the phone login fragment's forgetPsd; ButterKnife's base
 * class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
  final LoginByPhoneFragment$$ViewBinder binder;
  final LoginByPhoneFragment fragment;

  ForgetPasswordClickListener(LoginByPhoneFragment$$ViewBinder binder, LoginByPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.forgetPsd();
  }
}
