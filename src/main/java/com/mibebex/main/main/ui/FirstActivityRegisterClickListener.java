/*
 * Holds one FirstActivity and hands every click to its onRegisterClick; the constructor is
 * private, so instances come only from create, typed as a plain View.OnClickListener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

/**
 * Routes clicks on the register control to the activity, passing the clicked view on.
 */
final class FirstActivityRegisterClickListener implements View.OnClickListener {
  private final FirstActivity activity;

  private FirstActivityRegisterClickListener(FirstActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(FirstActivity activity) {
    return new FirstActivityRegisterClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onRegisterClick(view);
  }
}
