package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that saves and then closes through the activity; the dialog and button
 * index pass through unchanged.
 */
final class DrawingDialogNeutralListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingDialogNeutralListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingDialogNeutralListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onSaveAndClose(dialog, which);
    }
}
