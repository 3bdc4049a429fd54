/*
 * Swaps the account row's background between the on and off edit-text drawables as focus enters or
 * leaves the watched view, giving the focused input a highlighted frame.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class AccountFocusListener implements View.OnFocusChangeListener {
    final FindPhoneActivity activity;

    AccountFocusListener(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the activity's account row is null, the focus change is ignored and nothing is
        // redrawn.
        if (activity.linearAccount != null) {
            if (hasFocus) {
                activity.linearAccount.setBackgroundResource(R.drawable.login_edittext_on);
            } else {
                activity.linearAccount.setBackgroundResource(R.drawable.login_edittext_off);
            }
        }
    }
}
