/*
 * Forwards a click on the password show/hide control to SetPswActivity.onPswVisibilityClick. Each
 * instance is tied to one activity.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class SetPswVisibilityClickListener implements OnClickListener {
  private final SetPswActivity activity;

  private SetPswVisibilityClickListener(SetPswActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onPswVisibilityClick(view);
  }

  public static OnClickListener create(SetPswActivity activity) {
    return new SetPswVisibilityClickListener(activity);
  }
}
