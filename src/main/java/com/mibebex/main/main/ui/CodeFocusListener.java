/*
 * Swaps the code row's background between the on and off edit-text drawables as focus enters or
 * leaves the watched view, giving the focused input a highlighted frame.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.R;

class CodeFocusListener implements View.OnFocusChangeListener {
    final FindPhoneActivity activity;

    CodeFocusListener(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the activity's code row is null, the focus change is ignored and nothing is
        // redrawn.
        if (activity.linearCode != null) {
            if (hasFocus) {
                activity.linearCode.setBackgroundResource(R.drawable.login_edittext_on);
            } else {
                activity.linearCode.setBackgroundResource(R.drawable.login_edittext_off);
            }
        }
    }
}
