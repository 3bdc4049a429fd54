package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStackManager;

/**
 * Finishes this activity through the shared stack manager so the stack stays in step with it.
 */
class RegisterBackClickListener implements View.OnClickListener {
  final RegisterActivity activity;

  RegisterBackClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ActivityStackManager.getInstance().finishActivity(activity);
  }
}
