/*
 * Forwards a click to the activity's countDownTime, after ButterKnife's debouncing base class has
 * dropped taps that arrive too soon after another debounced click.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPhoneCountDownClickListener extends DebouncingOnClickListener {
    final FindPhoneActivity$$ViewBinder binder;
    final FindPhoneActivity activity;

    FindPhoneCountDownClickListener(FindPhoneActivity$$ViewBinder viewbinder, FindPhoneActivity activity) {
        this.binder = viewbinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.countDownTime();
    }
}
