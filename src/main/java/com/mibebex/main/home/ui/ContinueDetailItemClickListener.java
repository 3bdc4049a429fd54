/*
 * Handles a click on one work in the ContinueDetailActivity list. With no signed-in user it shows
 * the activity's login hint dialog; otherwise it opens WorksDetailsActivity for the work id fixed
 * at construction.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;

class ContinueDetailItemClickListener implements View.OnClickListener{

    private final ContinueDetailActivity activity;
    private final String workId;

    ContinueDetailItemClickListener(ContinueDetailActivity activity, String workId) {
        this.activity=activity;
        this.workId = workId;
    }

    @Override
    public void onClick(View v) {
        if(UserManager.getInstance().getUser() == null){
            activity.loginHintDialog.show();
        }else{
            WorksDetailsActivity.startWorksDetailsActivity(activity,workId);
        }
    }
}
