/*
 * Sends clicks on the About screen's toolbar to the static AboutMibeBexActivity.onToolbarClick,
 * passing the clicked view. The private constructor and getInstance mean every caller shares the
 * same object.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class AboutMibeBexBackClickListener implements OnClickListener {
  /**
   * Shared stateless instance calling the static AboutMibeBexActivity.onToolbarClick.
   */
  private static final AboutMibeBexBackClickListener INSTANCE = new AboutMibeBexBackClickListener();

  private AboutMibeBexBackClickListener() {
  }

  @Override public void onClick(View view) {
    AboutMibeBexActivity.onToolbarClick(view);
  }

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
