/*
 * Lets a view click reach DrawingActivity.onWaterClick with the clicked view; newClickListener
 * returns a fresh listener per call, and the private constructor in a final class keeps that the
 * only way in.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's water handler; it holds the activity for the
 * view's lifetime.
 */
final class DrawingWaterClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingWaterClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingWaterClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onWaterClick(v);
    }
}
