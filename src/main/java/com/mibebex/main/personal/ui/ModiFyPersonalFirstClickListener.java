package com.mibebex.main.personal.ui;

import android.view.View;

/**
 * Sends clicks to ModiFyPersonalActivity.onFirstClick.
 */
final class ModiFyPersonalFirstClickListener implements View.OnClickListener {
  private final ModiFyPersonalActivity activity;

  private ModiFyPersonalFirstClickListener(ModiFyPersonalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModiFyPersonalActivity activity) {
    return new ModiFyPersonalFirstClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onFirstClick(view);
  }
}
