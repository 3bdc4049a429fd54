/*
 * Binds a report dialog's confirm button to WorksDetailsActivity.onReportConfirmed.
 * createDialogListener captures the activity, and a click hands over the dialog and the button
 * index, so the activity makes every decision.
 */
package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Report dialog positive button; passes the dialog and the button to the activity.
 */
final class WorksDetailsDialogReportListener implements DialogInterface.OnClickListener{

    private final WorksDetailsActivity activity;

    private WorksDetailsDialogReportListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build this listener, since the constructor is private.
     */
    public static DialogInterface.OnClickListener createDialogListener(WorksDetailsActivity activity){

        return new WorksDetailsDialogReportListener(activity);

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which value is passed on as is, so the activity can tell which button was pressed.
        activity.onReportConfirmed(dialogInterface,which);
    }



}
