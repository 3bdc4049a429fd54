/*
 * Header click handler that opens the profile editor via goToModiPersonalInfo; the debouncing base
 * class drops repeated taps until it re-enables.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHeadClickListener extends DebouncingOnClickListener {
  final PersonalActivity$$ViewBinder binder;
  final PersonalActivity activity;

  PersonalHeadClickListener(PersonalActivity$$ViewBinder binder, PersonalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToModiPersonalInfo();
  }
}
