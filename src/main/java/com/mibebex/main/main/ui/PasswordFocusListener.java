/*
 * Swaps the password row's background between the on and off edit-text drawables as focus enters
 * or leaves the watched view, giving the focused input a highlighted frame.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final FindPhoneActivity activity;

    PasswordFocusListener(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the activity's password row is null, the focus change is ignored and nothing is
        // redrawn.
        if (activity.linearPassword != null) {
            if (hasFocus) {
                activity.linearPassword.setBackgroundResource(R.drawable.login_edittext_on);
            } else {
                activity.linearPassword.setBackgroundResource(R.drawable.login_edittext_off);
            }
        }
    }
}
