package com.mibebex.main.drawing.ui;

import android.graphics.Bitmap;

import rx.f_2;

/**
 * Subscribe hook that loads a bitmap for each subscriber; the subscriber must accept bitmaps.
 */
final class DrawingFileSubscriber implements f_2.b {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingFileSubscriber(DrawingActivity activity) {
        this.activity = activity;
    }

    public static f_2.b newFileSubscriber(DrawingActivity activity) {
        return new DrawingFileSubscriber(activity);
    }


    @Override
    public void call(Object subscriber) {
        DrawingActivity.loadUrlBitmap(activity, (rx.u<? super Bitmap>) subscriber);
    }
}
