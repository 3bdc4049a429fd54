/*
 * Routes debounced clicks to LoginByEmailFragment.login and keeps the fragment and its view binder
 * as fields.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByEmailClickListener extends DebouncingOnClickListener {
  final LoginByEmailFragment$$ViewBinder binder;
  final LoginByEmailFragment fragment;

  LoginByEmailClickListener(LoginByEmailFragment$$ViewBinder binder,
      LoginByEmailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // DebouncingOnClickListener calls doClick only for clicks it lets through.
    fragment.login();
  }
}
