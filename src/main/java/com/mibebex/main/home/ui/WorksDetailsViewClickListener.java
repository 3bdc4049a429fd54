/*
 * Forwards a view click to WorksDetailsActivity.onSendComment. The constructor is private, so
 * instances are built only through the static factory, each bound to one activity.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class WorksDetailsViewClickListener implements View.OnClickListener {

    private final WorksDetailsActivity activity;

    private WorksDetailsViewClickListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(WorksDetailsActivity activity){

        return new WorksDetailsViewClickListener(activity);

    }

    @Override
    public void onClick(View view) {
        activity.onSendComment(view);
    }
}
