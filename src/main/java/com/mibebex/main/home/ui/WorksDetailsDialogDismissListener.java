/*
 * Stateless dialog button listener that passes the dialog and the pressed button to the static
 * WorksDetailsActivity.onDeleteCancelled. A single eagerly created instance serves every caller.
 */
package com.mibebex.main.home.ui;

import android.content.DialogInterface;

final class WorksDetailsDialogDismissListener implements DialogInterface.OnClickListener{

    private static final WorksDetailsDialogDismissListener instance = new WorksDetailsDialogDismissListener();

    private WorksDetailsDialogDismissListener (){};

    public static DialogInterface.OnClickListener getInstance (){

        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        WorksDetailsActivity.onDeleteCancelled(dialogInterface,which);
    }



}
