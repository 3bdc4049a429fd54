/*
 * Forwards a view click to WorksDetailsActivity.onBackClick. The constructor is private, so
 * instances are built only through the static factory, each bound to one activity.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class WorksDetailsClickListener implements View.OnClickListener {

    private final WorksDetailsActivity activity;

    private WorksDetailsClickListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(WorksDetailsActivity activity){

        return new WorksDetailsClickListener(activity);

    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
