/*
 * When subscribed, saves the drawing view's current bitmap through the activity and emits the path
 * string that saveBitmap returns, as a single value with no completion signal.
 */
package com.mibebex.main.drawing.ui;

import rx.Observable;
import rx.Subscriber;

class DrawingBitmapPathEmitter implements Observable.OnSubscribe<String> {
    final DrawingActivity activity;

    DrawingBitmapPathEmitter(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        emitBitmapPath(subscriber);
    }

    public void emitBitmapPath(Subscriber<? super String> subscriber) {
        subscriber.onNext(activity.saveBitmap(activity.activityDrawImage.getDrawerBitmap()));
    }
}
