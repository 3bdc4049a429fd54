/*
 * Forwards a view click to ContinueDetailActivity.onFabClick on the activity it was built with.
 * The constructor is private, so the static factory is the only way to create one.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class ContinueDetailClickListener implements View.OnClickListener {

    private final ContinueDetailActivity activity;

    private ContinueDetailClickListener(ContinueDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(ContinueDetailActivity activity){

        return new ContinueDetailClickListener(activity);

    }

    @Override
    public void onClick(View view) {
        activity.onFabClick(view);
    }
}
