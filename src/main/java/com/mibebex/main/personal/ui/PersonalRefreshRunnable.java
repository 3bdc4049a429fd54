/*
 * Runnable that requests the member profile again by calling PersonalActivity.refresh; onResume
 * posts one to the UI thread.
 */
package com.mibebex.main.personal.ui;

final class PersonalRefreshRunnable implements Runnable {
  private final PersonalActivity activity;

  private PersonalRefreshRunnable(PersonalActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(PersonalActivity activity) {
    return new PersonalRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.refresh();
  }
}
