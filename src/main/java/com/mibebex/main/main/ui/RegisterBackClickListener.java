/*
 * On click, finishes the register activity through the shared ActivityStack instance rather than
 * by calling finish directly.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class RegisterBackClickListener implements View.OnClickListener {
  final RegisterActivity activity;

  RegisterBackClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ActivityStack.getInstance().finishActivity(activity);
  }
}
