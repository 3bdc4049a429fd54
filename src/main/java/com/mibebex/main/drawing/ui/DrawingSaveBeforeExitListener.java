/*
 * Forwards a dialog button tap, with the dialog and button index, to
 * DrawingActivity.onSaveBeforeExit; each newDialogListener call builds a new instance, and all
 * save and exit behaviour lives in that handler, not here.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that asks the activity to save before exiting; it holds the activity for
 * as long as the dialog keeps it.
 */
final class DrawingSaveBeforeExitListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingSaveBeforeExitListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingSaveBeforeExitListener(activity);
    }

    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onSaveBeforeExit(dialog, which);
    }
}
