package com.mibebex.main.personal.ui;

import android.view.View;

/**
 * Sends clicks to ModiFyPersonalActivity.onSecondClick.
 */
final class ModiFyPersonalSecondClickListener implements View.OnClickListener {
  private final ModiFyPersonalActivity activity;

  private ModiFyPersonalSecondClickListener(ModiFyPersonalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModiFyPersonalActivity activity) {
    return new ModiFyPersonalSecondClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSecondClick(view);
  }
}
