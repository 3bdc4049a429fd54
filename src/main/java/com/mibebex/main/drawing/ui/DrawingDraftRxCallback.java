package com.mibebex.main.drawing.ui;

import com.mibebex.main.db.model.Draft;
import rx.Observable;
import rx.Subscriber;


/**
 * Keeps the Draft captured at creation and passes it with each value, cast to Subscriber, to the
 * activity.
 */
final class DrawingDraftRxCallback implements Observable.OnSubscribe {
  private final DrawingActivity activity;

  private final Draft draft;

  private DrawingDraftRxCallback(DrawingActivity activity, Draft draft) {
    this.activity = activity;
    this.draft = draft;
  }

  public static Observable.OnSubscribe create(DrawingActivity activity, Draft draft) {
    return new DrawingDraftRxCallback(activity, draft);
  }

  @Override
  public void call(Object value) {
    activity.loadDraftFile(draft, (Subscriber) value);
  }
}
