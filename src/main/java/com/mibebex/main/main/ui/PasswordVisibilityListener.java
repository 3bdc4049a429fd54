/*
 * Toggles the activity's password field between shown and masked text as a checkbox changes.
 * Checked sets the visible-password variation and unchecked sets the masked password variation,
 * both within the text input class.
 */
package com.mibebex.main.main.ui;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final FindPhoneActivity activity;

    PasswordVisibilityListener(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the password row is null nothing changes; otherwise the input type is set on the
        // password field, which replaces its whole input type with the combined flags.
        if (activity.linearPassword != null) {
            if (isChecked) {
                activity.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                activity.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
    }
}
