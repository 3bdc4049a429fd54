package com.mibebex.main.drawing.ui;

import com.mibebex.main.util.AnalyticsEvents;

import rx.f_2;

/**
 * Prepares publishing, logs the analytics event and emits an empty string as a trigger only.
 */
class EmptyResultEmitter implements f_2.b {
    final PreViewActivity activity;

    EmptyResultEmitter(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object subscriber) {
        prepareAndEmit((rx.u<? super String>) subscriber);
    }

    public void prepareAndEmit(rx.u<? super String> subscriber) {
        activity.preparePublish();
        AnalyticsEvents.trackPaintingUpload(activity);
        // The empty value carries no data; subscribers react to its arrival.
        subscriber.a("");
    }
}
