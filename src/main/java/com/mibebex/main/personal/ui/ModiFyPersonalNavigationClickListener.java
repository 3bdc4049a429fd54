/*
 * Forwards a click, such as a tap on the toolbar's navigation icon, on to the activity's
 * onNavigationClick with the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

/**
 * Sends clicks to ModiFyPersonalActivity.onNavigationClick.
 */
final class ModiFyPersonalNavigationClickListener implements View.OnClickListener {
  private final ModiFyPersonalActivity activity;

  private ModiFyPersonalNavigationClickListener(ModiFyPersonalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModiFyPersonalActivity activity) {
    return new ModiFyPersonalNavigationClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onNavigationClick(view);
  }
}
