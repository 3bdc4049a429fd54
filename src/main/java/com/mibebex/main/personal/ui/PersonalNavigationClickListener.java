/*
 * Toolbar navigation handler that calls PersonalActivity.goBack with the clicked view; instances
 * are built only through create.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

final class PersonalNavigationClickListener implements View.OnClickListener {
  private final PersonalActivity activity;

  private PersonalNavigationClickListener(PersonalActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PersonalActivity activity) {
    return new PersonalNavigationClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.goBack(view);
  }
}
