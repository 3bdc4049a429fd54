/*
 * Forwards a dialog button tap, with its dialog and button index, to
 * DrawingActivity.onConfirmClear; unlike the shared cancel listener it is bound to one activity,
 * so each newDialogListener call makes a new instance.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that confirms clearing the canvas through the activity; it holds the
 * activity while the dialog lives.
 */
final class DrawingConfirmClearListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingConfirmClearListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingConfirmClearListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmClear(dialog, which);
    }
}
