/*
 * Sends a view click to CopyDetailActivity.onBackClick. Instances come only from the static
 * factory, each tied to the activity passed in.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class CopyDetailClickListener implements View.OnClickListener{

    private final CopyDetailActivity activity;

    private CopyDetailClickListener(CopyDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(CopyDetailActivity activity){

        return new CopyDetailClickListener(activity);

    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }



}
