/*
 * Debounced click listener that asks the find-email activity to send the password-reset email;
 * ButterKnife's base class ignores clicks that arrive before it re-enables itself.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailSendClickListener extends DebouncingOnClickListener {
  final FindEmailActivity$$ViewBinder binder;
  final FindEmailActivity activity;

  EmailSendClickListener(FindEmailActivity$$ViewBinder binder, FindEmailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.sendEmailResetPsd();
  }
}
