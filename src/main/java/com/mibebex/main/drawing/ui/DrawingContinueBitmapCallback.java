/*
 * Adapts DrawingActivity.setContinueBitmap to the RxJava Action1 shape for use as a next-value
 * handler; a null value passes the cast and reaches the activity as a null Bitmap.
 */
package com.mibebex.main.drawing.ui;

import android.graphics.Bitmap;
import rx.functions.Action1;

/**
 * Passes each emitted value to the activity as a Bitmap; any other type throws ClassCastException.
 */
final class DrawingContinueBitmapCallback implements Action1 {
  private final DrawingActivity activity;

  private DrawingContinueBitmapCallback(DrawingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(DrawingActivity activity) {
    return new DrawingContinueBitmapCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.setContinueBitmap((Bitmap) value);
  }
}
