package com.mibebex.main.drawing.ui;

import rx.f_2;

/**
 * Subscribe hook that sets up an empty canvas for each subscriber; every subscription repeats the
 * work.
 */
final class DrawingResultSubscriber implements f_2.b {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingResultSubscriber(DrawingActivity activity) {
        this.activity = activity;
    }

    public static f_2.b newResultSubscriber(DrawingActivity activity) {
        return new DrawingResultSubscriber(activity);
    }


    @Override
    public void call(Object subscriber) {
        // The subscriber must accept strings; the activity emits through it.
        DrawingActivity.applyEmptyCanvas(activity, (rx.u<? super String>) subscriber);
    }
}
