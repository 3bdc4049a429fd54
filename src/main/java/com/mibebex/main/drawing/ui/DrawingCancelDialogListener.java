/*
 * Supplies one shared DialogInterface.OnClickListener, created eagerly when the class loads, that
 * forwards to the static DrawingActivity.onCancelDialog. Because it holds no activity, the same
 * instance can be set on dialogs of any activity without keeping one alive.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Stateless dialog listener shared by every dialog; it calls a static activity method, so it holds
 * no activity reference.
 */
final class DrawingCancelDialogListener implements DialogInterface.OnClickListener {
    private static final DrawingCancelDialogListener instance = new DrawingCancelDialogListener();

    // 构造器私有化
    private DrawingCancelDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are forwarded unchanged to the static cancel handler.
        DrawingActivity.onCancelDialog(dialog, which);
    }
}
