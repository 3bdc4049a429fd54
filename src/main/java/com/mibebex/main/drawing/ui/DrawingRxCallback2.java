package com.mibebex.main.drawing.ui;

import rx.f_2;

/**
 * Passes each emitted value to the activity, cast to rx.u; any other type throws
 * ClassCastException.
 */
final class DrawingRxCallback2 implements f_2.b {
  private final DrawingActivity activity;

  private DrawingRxCallback2(DrawingActivity activity) {
    this.activity = activity;
  }

  public static f_2.b create(DrawingActivity activity) {
    return new DrawingRxCallback2(activity);
  }

  @Override
  public void call(Object value) {
    DrawingActivity.access$9800(activity, (rx.u) value);
  }
}
