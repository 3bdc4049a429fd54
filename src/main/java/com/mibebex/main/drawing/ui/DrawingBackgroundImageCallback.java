/*
 * Adapts an RxJava Action1 to DrawingActivity.setBackgroundImage, so a bitmap stream can be
 * subscribed with it; the raw Action1 type means the Bitmap cast is checked only at run time.
 */
package com.mibebex.main.drawing.ui;

import android.graphics.Bitmap;
import rx.functions.Action1;

/**
 * Passes each emitted value to the activity as a Bitmap; any other type throws ClassCastException.
 */
final class DrawingBackgroundImageCallback implements Action1 {
  private final DrawingActivity activity;

  private DrawingBackgroundImageCallback(DrawingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(DrawingActivity activity) {
    return new DrawingBackgroundImageCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.setBackgroundImage((Bitmap) value);
  }
}
