/*
 * Forwards clicks on whatever view it is attached to to the activity's focus-click handler;
 * instances come only from the static factory, as the constructor is private.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

final class OtherPersonalClickListener
        implements View.OnClickListener {
    private final OtherPersonalActivity activity;

    private OtherPersonalClickListener(OtherPersonalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(OtherPersonalActivity activity) {
        return new OtherPersonalClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onFocusClick(v);
    }
}
