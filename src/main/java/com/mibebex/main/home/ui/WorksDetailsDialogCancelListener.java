/*
 * Stateless dialog button listener that passes the dialog and the pressed button to the static
 * WorksDetailsActivity.onReportCancelled. A single eagerly created instance serves every caller.
 */
package com.mibebex.main.home.ui;

import android.content.DialogInterface;

final class WorksDetailsDialogCancelListener implements DialogInterface.OnClickListener {

    private static final WorksDetailsDialogCancelListener instance = new WorksDetailsDialogCancelListener();

    private WorksDetailsDialogCancelListener (){};

    public static DialogInterface.OnClickListener getInstance (){

        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        WorksDetailsActivity.onReportCancelled(dialogInterface,which);
    }



}
