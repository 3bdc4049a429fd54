/*
 * Debounced click listener that asks the phone register fragment to load zone data; ButterKnife's
 * base class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneZoneClickListener extends DebouncingOnClickListener {
  final RegisterByPhoneFragment$$ViewBinder binder;
  final RegisterByPhoneFragment fragment;

  PhoneZoneClickListener(RegisterByPhoneFragment$$ViewBinder binder, RegisterByPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.getZoneData();
  }
}
