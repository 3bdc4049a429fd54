/*
 * Passes a dialog button tap to DrawingActivity.onConfirmBack along with the dialog and button
 * index. Each newDialogListener call returns a fresh instance, and the activity stays reachable
 * for as long as a dialog holds that listener.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Dialog button adapter that confirms going back through the activity; it holds a strong reference
 * to the activity.
 */
final class DrawingConfirmBackListener implements DialogInterface.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingConfirmBackListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener newDialogListener(DrawingActivity activity) {
        return new DrawingConfirmBackListener(activity);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmBack(dialog, which);
    }
}
