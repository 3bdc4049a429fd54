/*
 * Handles a click on one work in the CopyDetailActivity list by passing the work id fixed at
 * construction, along with the clicked view, to the activity's onWorksClick. Instances come only
 * from the static factory.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class CopyDetailItemClickListener implements View.OnClickListener{

    private final CopyDetailActivity activity;
    private final String workId;

    private CopyDetailItemClickListener(CopyDetailActivity activity, String workId) {
        this.activity = activity;
        this.workId = workId;
    }

    public static View.OnClickListener createClickListener(CopyDetailActivity activity,String workId){

        return new CopyDetailItemClickListener(activity,workId);

    }

    @Override
    public void onClick(View view) {
        activity.onWorksClick(workId,view);
    }



}
