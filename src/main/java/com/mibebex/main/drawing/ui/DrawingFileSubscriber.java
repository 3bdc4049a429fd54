/*
 * Raw-typed OnSubscribe whose subscription runs the activity's loadUrlBitmap with the subscriber
 * cast to a Bitmap subscriber, so the bitmap load starts only when something subscribes.
 */
package com.mibebex.main.drawing.ui;

import android.graphics.Bitmap;
import rx.Observable;
import rx.Subscriber;


final class DrawingFileSubscriber implements Observable.OnSubscribe {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingFileSubscriber(DrawingActivity activity) {
        this.activity = activity;
    }

    public static Observable.OnSubscribe newFileSubscriber(DrawingActivity activity) {
        return new DrawingFileSubscriber(activity);
    }


    @Override
    public void call(Object subscriber) {
        activity.loadUrlBitmap((Subscriber<? super Bitmap>) subscriber);
    }
}
