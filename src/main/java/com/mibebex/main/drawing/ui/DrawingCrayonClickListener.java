/*
 * Routes a view click to DrawingActivity.onCrayonClick, passing the view along; newClickListener
 * is the only way to build one, since the constructor is private and the class final.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's crayon handler.
 */
final class DrawingCrayonClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingCrayonClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingCrayonClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onCrayonClick(v);
    }
}
