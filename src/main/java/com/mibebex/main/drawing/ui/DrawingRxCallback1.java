package com.mibebex.main.drawing.ui;

import rx.f_2;

/**
 * Passes each emitted value to the activity, cast to rx.u; any other type throws
 * ClassCastException.
 */
final class DrawingRxCallback1 implements f_2.b {
  private final DrawingActivity activity;

  private DrawingRxCallback1(DrawingActivity activity) {
    this.activity = activity;
  }

  public static f_2.b create(DrawingActivity activity) {
    return new DrawingRxCallback1(activity);
  }

  @Override
  public void call(Object value) {
    DrawingActivity.access$9300(activity, (rx.u) value);
  }
}
