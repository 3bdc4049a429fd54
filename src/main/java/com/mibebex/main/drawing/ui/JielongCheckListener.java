/*
 * Maps the checkbox state to a string flag on the preview activity, "jielong" when checked and
 * "disabled" when unchecked, overwriting the previous value on each change.
 */
package com.mibebex.main.drawing.ui;

import android.widget.CompoundButton;

class JielongCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PreViewActivity activity;

    JielongCheckListener(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.jielongState = "jielong";
        } else {
            activity.jielongState = "disabled";
        }
    }
}
