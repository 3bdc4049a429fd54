/*
 * Debounced click listener that calls the email register fragment's sendEmail; ButterKnife's base
 * class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEmailClickListener extends DebouncingOnClickListener {
  final RegisterByEmailFragment$$ViewBinder binder;
  final RegisterByEmailFragment fragment;

  RegisterEmailClickListener(RegisterByEmailFragment$$ViewBinder binder, RegisterByEmailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.sendEmail();
  }
}
