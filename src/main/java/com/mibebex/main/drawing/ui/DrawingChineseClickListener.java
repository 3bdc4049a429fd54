/*
 * Routes a click to DrawingActivity.onChineseClick with the clicked view unchanged; instances come
 * only from newClickListener, a fresh one per call, each bound to the activity passed in.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's Chinese-brush handler.
 */
final class DrawingChineseClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingChineseClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingChineseClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onChineseClick(v);
    }
}
