/*
 * Share menu callback that calls PersonalActivity.shareProfile and returns its result, which is
 * false, so the click is not consumed here.
 */
package com.mibebex.main.personal.ui;

import android.view.MenuItem;

final class PersonalShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
  private final PersonalActivity activity;

  private PersonalShareMenuItemListener(PersonalActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PersonalActivity activity) {
    return new PersonalShareMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.shareProfile(item);
  }
}
