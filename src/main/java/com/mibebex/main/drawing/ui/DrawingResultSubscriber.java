/*
 * Raw-typed OnSubscribe that, on subscription, hands the subscriber cast to a String subscriber to
 * the activity's applyEmptyCanvas, so the empty-canvas setup waits until the stream is subscribed.
 */
package com.mibebex.main.drawing.ui;

import rx.Observable;
import rx.Subscriber;


final class DrawingResultSubscriber implements Observable.OnSubscribe {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingResultSubscriber(DrawingActivity activity) {
        this.activity = activity;
    }

    public static Observable.OnSubscribe newResultSubscriber(DrawingActivity activity) {
        return new DrawingResultSubscriber(activity);
    }


    @Override
    public void call(Object subscriber) {
        activity.applyEmptyCanvas((Subscriber<? super String>) subscriber);
    }
}
