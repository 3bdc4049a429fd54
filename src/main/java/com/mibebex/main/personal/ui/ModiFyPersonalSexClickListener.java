/*
 * Forwards a click on the view it is attached to on to the activity's changeUserSex, passing the
 * clicked view along. The constructor is private, so create is the only way to build one.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

/**
 * Sends clicks to ModiFyPersonalActivity.changeUserSex.
 */
final class ModiFyPersonalSexClickListener implements View.OnClickListener {
  private final ModiFyPersonalActivity activity;

  private ModiFyPersonalSexClickListener(ModiFyPersonalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModiFyPersonalActivity activity) {
    return new ModiFyPersonalSexClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.changeUserSex(view);
  }
}
