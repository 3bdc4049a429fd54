/*
 * Binds a view click to DrawingActivity.onPenClick with the same view; the activity is fixed when
 * the listener is built, and the listener adds no checks, so a later click still calls into that
 * activity.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's pen handler, so the activity keeps all the
 * click logic.
 */
final class DrawingPenClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingPenClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new listener each call; every instance holds a strong reference to the given
     * activity.
     */
    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingPenClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onPenClick(v);
    }
}
