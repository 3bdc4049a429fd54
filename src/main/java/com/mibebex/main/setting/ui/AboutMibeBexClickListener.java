/*
 * Forwards a click to AboutMibeBexActivity.openAgreement on the activity given to create, passing
 * the clicked view. It keeps a reference to that activity for as long as the listener lives.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class AboutMibeBexClickListener implements OnClickListener {
  private final AboutMibeBexActivity activity;

  private AboutMibeBexClickListener(AboutMibeBexActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openAgreement(view);
  }

  public static OnClickListener create(AboutMibeBexActivity activity) {
    return new AboutMibeBexClickListener(activity);
  }
}
