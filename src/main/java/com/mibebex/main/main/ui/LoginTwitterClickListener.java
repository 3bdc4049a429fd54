/*
 * Routes a tap to the login activity's twitterLogin, after ButterKnife's debouncing base class has
 * dropped taps that come too close behind another debounced click.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTwitterClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginTwitterClickListener(LoginActivity$$ViewBinder viewbinder, LoginActivity activity) {
        this.binder = viewbinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.twitterLogin();
    }
}
