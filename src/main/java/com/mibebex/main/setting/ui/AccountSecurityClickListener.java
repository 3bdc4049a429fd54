/*
 * Holds a reference to one AcountAndSecurityActivity so that a plain OnClickListener can reach its
 * navigateBack method. Because the constructor is private, instances can only be built through
 * create.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards the toolbar navigation click to AcountAndSecurityActivity.navigateBack, passing the clicked
 * view.
 */
final class AccountSecurityClickListener implements OnClickListener {
  private final AcountAndSecurityActivity activity;

  private AccountSecurityClickListener(AcountAndSecurityActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.navigateBack(view);
  }

  public static OnClickListener create(AcountAndSecurityActivity activity) {
    return new AccountSecurityClickListener(activity);
  }
}
