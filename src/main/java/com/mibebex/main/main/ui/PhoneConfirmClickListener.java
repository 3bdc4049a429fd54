/*
 * Debounced click listener that calls the phone register fragment's confirmRegister; ButterKnife's
 * base class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConfirmClickListener extends DebouncingOnClickListener {
  final RegisterByPhoneFragment$$ViewBinder binder;
  final RegisterByPhoneFragment fragment;

  PhoneConfirmClickListener(RegisterByPhoneFragment$$ViewBinder binder, RegisterByPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.confirmRegister();
  }
}
