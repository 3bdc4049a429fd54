/*
 * Passes every click on its view to the activity's back-click handler, holding the activity for as
 * long as the listener lives; create is the only way to build one.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

final class OtherPersonalDelegatingClickListener
        implements View.OnClickListener {
    private final OtherPersonalActivity activity;

    private OtherPersonalDelegatingClickListener(OtherPersonalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(OtherPersonalActivity activity) {
        return new OtherPersonalDelegatingClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
