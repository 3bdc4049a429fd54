/*
 * Opens the set-password step by calling AcountAndSecurityActivity.goToSetPsd. It extends
 * ButterKnife's DebouncingOnClickListener, so clicks arrive in doClick and the base class filters
 * out rapid repeats.
 */
package com.mibebex.main.setting.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPsdClickListener extends DebouncingOnClickListener {
  final AcountAndSecurityActivity$$ViewBinder binder;

  final AcountAndSecurityActivity activity;

  SetPsdClickListener(AcountAndSecurityActivity$$ViewBinder binder,
      AcountAndSecurityActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToSetPsd();
  }
}
