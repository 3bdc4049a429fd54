/*
 * Forwards each click to the find-email activity's onBackClicked with the clicked view; create is
 * the only way to build one, and it returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class EmailBackClickListenerFactory implements View.OnClickListener {
  private final FindEmailActivity activity;

  private EmailBackClickListenerFactory(FindEmailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(FindEmailActivity activity) {
    return new EmailBackClickListenerFactory(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackClicked(v);
  }
}
