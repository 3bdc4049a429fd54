/*
 * Turns a dialog button tap into DrawingActivity.onSaveAndClose; each newDialogListener call makes
 * a new listener for one activity, and whether saving finishes before closing is decided entirely
 * in that handler.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that saves and then closes through the activity; the dialog and button
 * index pass through unchanged.
 */
final class DrawingSaveAndCloseListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingSaveAndCloseListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingSaveAndCloseListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onSaveAndClose(dialog, which);
    }
}
