package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's bucket handler; the class name does not match
 * that target.
 */
final class DrawingClearClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingClearClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingClearClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onBucketClick(v);
    }
}
