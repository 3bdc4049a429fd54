/*
 * RxJava action that casts each emitted value to Long and passes it to the launch activity's
 * onDelayFinished; a value of another type throws ClassCastException.
 */
package com.mibebex.main.main.ui;

import rx.functions.Action1;

final class DelayFinishedAction implements Action1 {
  private final LunchActivity activity;

  private DelayFinishedAction(LunchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LunchActivity activity) {
    return new DelayFinishedAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.onDelayFinished((Long) p0);
  }
}
