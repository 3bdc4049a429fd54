/*
 * Lets a view's click reach DrawingActivity.onBucketClick; newClickListener builds a new instance
 * each call, and each instance holds the activity strongly for as long as the view keeps it.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Adapter that routes a view click to the activity's bucket handler.
 */
final class DrawingBucketClickListener implements View.OnClickListener {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingBucketClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(DrawingActivity activity) {
        return new DrawingBucketClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onBucketClick(v);
    }
}
