/*
 * Passes each click on the view it is attached to on to the group detail activity's onViewClicked
 * with the clicked view; instances come only from create.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class GroupDetailClickListener implements View.OnClickListener{
    private final GroupDetailActivity activity;

    private GroupDetailClickListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(GroupDetailActivity activity) {
        return new GroupDetailClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
