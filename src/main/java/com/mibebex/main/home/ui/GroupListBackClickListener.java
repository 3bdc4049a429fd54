/*
 * On click, closes the group list activity through the shared ActivityStack singleton rather than
 * through the activity itself.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class GroupListBackClickListener implements View.OnClickListener{

    final GroupListActivity activity;

    GroupListBackClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityStack.getInstance().finishActivity(activity);
    }
}
