/*
 * Forwards each click to the find-phone activity's onBackClicked with the clicked view; create is
 * the only way to build one, and it returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class PhoneBackClickListenerFactory implements View.OnClickListener {
  private final FindPhoneActivity activity;

  private PhoneBackClickListenerFactory(FindPhoneActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(FindPhoneActivity activity) {
    return new PhoneBackClickListenerFactory(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackClicked(v);
  }
}
