/*
 * Dialog button listener that only closes the dialog it was clicked in, whichever button was
 * pressed.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.internals;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener{

    /**
     * Constructor.
     */
    DismissDialogListener(){
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
    }
}
