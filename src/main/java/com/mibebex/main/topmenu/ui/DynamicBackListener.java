/*
 * Back-button handler that removes the activity through the shared ActivityStack and then sets a
 * slide-in-left, slide-out-right exit transition.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class DynamicBackListener implements View.OnClickListener {
  final DynamicActivity activity;

  DynamicBackListener(DynamicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityStack.getInstance().finishActivity(activity);
    // Set right after finishing, so it applies to this closing activity.
    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }
}
