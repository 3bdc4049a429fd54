package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's Chinese-brush handler; the class name does
 * not match that target.
 */
final class DrawingRedoClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingRedoClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingRedoClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onChineseClick(v);
    }
}
