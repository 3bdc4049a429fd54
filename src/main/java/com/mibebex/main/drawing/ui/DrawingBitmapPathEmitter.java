package com.mibebex.main.drawing.ui;

import rx.f_2;

/**
 * Subscribe hook that saves the current drawer bitmap and emits the path returned by the save.
 */
class DrawingBitmapPathEmitter implements f_2.b {
    final DrawingActivity activity;

    DrawingBitmapPathEmitter(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object subscriber) {
        emitBitmapPath((rx.u<? super String>) subscriber);
    }

    public void emitBitmapPath(rx.u<? super String> subscriber) {
        subscriber.a(DrawingActivity.saveBitmap(activity, activity.activityDrawImage.getDrawerBitmap()));
    }
}
