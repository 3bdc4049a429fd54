/*
 * Connects the exit row to the activity's exitLogin. Each tap that the base class lets through
 * reaches doClick, which calls exitLogin directly. The listener keeps the binder that created it
 * and the activity the click acts on.
 */
package com.mibebex.main.setting.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The exit row's click, bound by AcountAndSecurityActivity$$ViewBinder. The debouncing base class
 * drops a second tap that comes before the first is handled, so logout runs once.
 */
class ExitLoginClickListener extends DebouncingOnClickListener {
  final AcountAndSecurityActivity$$ViewBinder binder;
  final AcountAndSecurityActivity activity;

  ExitLoginClickListener(AcountAndSecurityActivity$$ViewBinder binder,
      AcountAndSecurityActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.exitLogin();
  }
}
