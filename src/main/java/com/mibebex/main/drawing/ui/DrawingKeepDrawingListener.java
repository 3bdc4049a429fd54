/*
 * Hands out one eagerly built listener that calls the static DrawingActivity.onKeepDrawing with
 * the dialog and button index; anything that method needs must come from those arguments or static
 * state.
 */
package com.mibebex.main.drawing.ui;

import android.content.DialogInterface;

/**
 * Stateless shared dialog listener that keeps the user drawing through a static method, so no
 * activity instance is retained.
 */
final class DrawingKeepDrawingListener implements DialogInterface.OnClickListener {
    private static final DrawingKeepDrawingListener instance = new DrawingKeepDrawingListener();

    // 构造器私有化
    private DrawingKeepDrawingListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrawingActivity.onKeepDrawing(dialog, which);
    }
}
