/*
 * Forwards a click on the view it is attached to into DefaultHeadActivity.goBack, passing the
 * clicked view along; instances are built only through create.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

final class DefaultHeadBackClickListener implements View.OnClickListener {
  private final DefaultHeadActivity activity;

  private DefaultHeadBackClickListener(DefaultHeadActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DefaultHeadActivity activity) {
    return new DefaultHeadBackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.goBack(view);
  }
}
