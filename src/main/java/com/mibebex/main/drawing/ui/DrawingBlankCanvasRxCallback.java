/*
 * Acts as the subscribe logic of an Observable: each subscription hands its Subscriber to
 * DrawingActivity.applyBlankCanvas, so that work runs once per subscription, on whatever scheduler
 * the subscription uses.
 */
package com.mibebex.main.drawing.ui;

import rx.Observable;
import rx.Subscriber;


/**
 * Passes each emitted value to the activity, cast to Subscriber; any other type throws
 * ClassCastException.
 */
final class DrawingBlankCanvasRxCallback implements Observable.OnSubscribe {
  private final DrawingActivity activity;

  private DrawingBlankCanvasRxCallback(DrawingActivity activity) {
    this.activity = activity;
  }

  public static Observable.OnSubscribe create(DrawingActivity activity) {
    return new DrawingBlankCanvasRxCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.applyBlankCanvas((Subscriber) value);
  }
}
