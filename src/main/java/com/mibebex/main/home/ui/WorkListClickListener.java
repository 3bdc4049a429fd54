/*
 * Closes WorkListActivity on click by asking the shared ActivityStack to finish it, rather than
 * calling finish directly.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class WorkListClickListener implements View.OnClickListener {

    private final WorkListActivity activity;

    WorkListClickListener(WorkListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        //当作finish
        ActivityStack.getInstance().finishActivity(activity);
    }
}
