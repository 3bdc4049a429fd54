/*
 * Switches the find-email activity's account box between the on and off edit-text backgrounds as
 * focus comes and goes; nothing changes while that container is null.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class EmailFocusChangeListener implements View.OnFocusChangeListener {
  final FindEmailActivity activity;

  EmailFocusChangeListener(FindEmailActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (activity.linearAccount != null) {
      if (hasFocus) {
        activity.linearAccount.setBackgroundResource(R.drawable.login_edittext_on);
      } else {
        activity.linearAccount.setBackgroundResource(R.drawable.login_edittext_off);
      }
    }
  }
}
