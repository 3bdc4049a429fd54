package com.mibebex.main.main.ui;

import android.view.View;

/**
 * Routes clicks on the register control to the activity, passing the clicked view on.
 */
final class FirstActivityDelegateClickListener implements View.OnClickListener {
  private final FirstActivity activity;

  private FirstActivityDelegateClickListener(FirstActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(FirstActivity activity) {
    return new FirstActivityDelegateClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onRegisterClick(view);
  }
}
