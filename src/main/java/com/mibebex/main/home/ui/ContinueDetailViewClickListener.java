/*
 * Forwards a view click to ContinueDetailActivity.onBackClick. The constructor is private, so
 * instances come only from the static factory, each bound to one activity.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class ContinueDetailViewClickListener implements View.OnClickListener {

    private final ContinueDetailActivity activity;

    private ContinueDetailViewClickListener(ContinueDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(ContinueDetailActivity activity){

        return new ContinueDetailViewClickListener(activity);

    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
