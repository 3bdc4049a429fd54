/*
 * Dialog button listener that passes its stored Activity to AppStore.goToAppStore on any click,
 * then dismisses the dialog.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.internals;

import android.app.Activity;
import android.content.DialogInterface;

final class StoreDialogListener implements DialogInterface.OnClickListener{

    /**
     * Held for as long as this listener lives, so the Activity stays reachable while the dialog
     * keeps the listener.
     */
    final Activity activity;

    /**
     * Constructor.
     * 
     * @param activity the Activity
     */
    StoreDialogListener(Activity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        AppStore.goToAppStore(activity);
        dialog.dismiss();
    }
}
