/*
 * Debounced click listener that starts the phone register fragment's countDownTime; ButterKnife's
 * base class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCountDownClickListener extends DebouncingOnClickListener {
  final RegisterByPhoneFragment$$ViewBinder binder;
  final RegisterByPhoneFragment fragment;

  PhoneCountDownClickListener(RegisterByPhoneFragment$$ViewBinder binder, RegisterByPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.countDownTime();
  }
}
