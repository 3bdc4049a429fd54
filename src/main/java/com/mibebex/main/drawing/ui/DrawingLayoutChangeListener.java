/*
 * Layout-change listener, built through a static factory, that forwards the view and all eight new
 * and old bound coordinates unchanged and in the same order to the activity's onLayoutChanged, so
 * the layout logic stays in the activity.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

final class DrawingLayoutChangeListener implements View.OnLayoutChangeListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingLayoutChangeListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnLayoutChangeListener newLayoutListener(DrawingActivity activity) {
        return new DrawingLayoutChangeListener(activity);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        activity.onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
