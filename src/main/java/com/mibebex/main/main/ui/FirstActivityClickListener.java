package com.mibebex.main.main.ui;

import android.view.View;

/**
 * Routes clicks on the login control to the activity, passing the clicked view on.
 */
final class FirstActivityClickListener implements View.OnClickListener {
  private final FirstActivity activity;

  private FirstActivityClickListener(FirstActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(FirstActivity activity) {
    return new FirstActivityClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onLoginClick(view);
  }
}
