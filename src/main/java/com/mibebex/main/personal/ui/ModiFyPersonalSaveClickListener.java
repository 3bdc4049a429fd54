/*
 * Save button handler that calls the activity's onSaveInfo; the debouncing base class ignores
 * clicks arriving before it re-enables itself, so a quick double tap saves once.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModiFyPersonalSaveClickListener extends DebouncingOnClickListener {
  final ModiFyPersonalActivity$$ViewBinder binder;
  final ModiFyPersonalActivity activity;

  ModiFyPersonalSaveClickListener(ModiFyPersonalActivity$$ViewBinder binder, ModiFyPersonalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSaveInfo();
  }
}
