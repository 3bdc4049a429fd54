package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Report dialog button; passes the dialog and the button to the activity.
 */
final class WorksDetailsDialogNegativeListener implements DialogInterface.OnClickListener{

    private final WorksDetailsActivity activity;

    private WorksDetailsDialogNegativeListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build this listener, since the constructor is private.
     */
    public static DialogInterface.OnClickListener createDialogListener(WorksDetailsActivity activity){

        return new WorksDetailsDialogNegativeListener(activity);

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onReportConfirmed(dialogInterface,i);
    }



}
