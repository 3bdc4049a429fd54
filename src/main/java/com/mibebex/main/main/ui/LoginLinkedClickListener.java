/*
 * Routes debounced clicks to LoginActivity.loginByLinked and keeps the activity and its view
 * binder as fields.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginLinkedClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginLinkedClickListener(LoginActivity$$ViewBinder binder,
      LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // DebouncingOnClickListener calls this only for clicks it does not filter out.
    activity.loginByLinked();
  }
}
