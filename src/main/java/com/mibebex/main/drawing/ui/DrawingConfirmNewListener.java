/*
 * Forwards a dialog button tap to DrawingActivity.onConfirmNew with the dialog and button index
 * unchanged, so the handler can tell which button fired; each newDialogListener call returns a new
 * instance tied to the given activity.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that confirms starting a new drawing through the activity, keeping the
 * activity referenced while the dialog lives.
 */
final class DrawingConfirmNewListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingConfirmNewListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingConfirmNewListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmNew(dialog, which);
    }
}
