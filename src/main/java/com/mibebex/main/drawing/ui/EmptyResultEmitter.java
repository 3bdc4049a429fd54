/*
 * When subscribed, prepares the preview activity for publishing and records a painting-upload
 * analytics event, then emits an empty string only as a trigger, so downstream steps run after
 * both calls return.
 */
package com.mibebex.main.drawing.ui;

import com.mibebex.main.util.AnalyticsEvents;

import rx.Observable;
import rx.Subscriber;

class EmptyResultEmitter implements Observable.OnSubscribe<String> {
    final PreViewActivity activity;

    EmptyResultEmitter(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        prepareAndEmit(subscriber);
    }

    public void prepareAndEmit(Subscriber<? super String> subscriber) {
        activity.preparePublish();
        AnalyticsEvents.trackPaintingUpload(activity);
        subscriber.onNext("");
    }
}
