/*
 * Rx action that casts each emitted value to a Bitmap and hands it to the activity as the drawing
 * bitmap; a value that is not a Bitmap fails the cast with ClassCastException.
 */
package com.mibebex.main.drawing.ui;

import android.graphics.Bitmap;
import rx.functions.Action1;

final class DrawingBitmapSubscriber implements Action1 {
    private final DrawingActivity activity;

    // 构造器私有化
    private DrawingBitmapSubscriber(DrawingActivity activity) {
        this.activity = activity;
    }

    public static Action1 newBitmapSubscriber(DrawingActivity activity) {
        return new DrawingBitmapSubscriber(activity);
    }


    @Override
    public void call(Object bitmap) {
        activity.setDrawingBitmap(((Bitmap) bitmap));
    }
}
