/*
 * Turns the discard-and-exit dialog button into a call on DrawingActivity.onDiscardAndExit. Each
 * newDialogListener call builds a separate listener bound to the given activity, so it only ever
 * calls into that one.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that discards the drawing and exits through the activity; it holds the
 * activity for the dialog's lifetime.
 */
final class DrawingDiscardAndExitListener implements DialogInterface.OnClickListener {
    /**
     * Final, so the bound activity cannot be swapped after construction.
     */
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingDiscardAndExitListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingDiscardAndExitListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed unchanged so the activity can tell which button
        // fired.
        activity.onDiscardAndExit(dialog, which);
    }
}
