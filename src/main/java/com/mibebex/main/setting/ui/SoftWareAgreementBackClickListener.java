/*
 * Sends the agreement screen's toolbar navigation click to the static
 * SoftWareAgreementActivity.onNavigationBack. Every caller shares the single instance returned by
 * getInstance.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class SoftWareAgreementBackClickListener implements OnClickListener {
  private static final SoftWareAgreementBackClickListener INSTANCE = new SoftWareAgreementBackClickListener();

  private SoftWareAgreementBackClickListener() {
  }

  @Override public void onClick(View view) {
    SoftWareAgreementActivity.onNavigationBack(view);
  }

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
