/*
 * Raw-typed OnSubscribe that defers loading of a stored draft until subscription. It then passes
 * the draft and the subscriber, cast to a String subscriber, to the activity's loadDraftData,
 * which receives the subscriber to emit into.
 */
package com.mibebex.main.drawing.ui;

import com.mibebex.main.db.model.Draft;
import rx.Observable;
import rx.Subscriber;


final class DrawingDraftSubscriber implements Observable.OnSubscribe {
    private final DrawingActivity activity;
    private final Draft draft;

    // 构造器私有化
    private DrawingDraftSubscriber(DrawingActivity activity, Draft draft) {
        this.activity = activity;
        this.draft = draft;
    }

    public static Observable.OnSubscribe newDraftSubscriber(DrawingActivity activity, Draft draft) {
        return new DrawingDraftSubscriber(activity, draft);
    }


    @Override
    public void call(Object subscriber) {
        activity.loadDraftData(draft, (Subscriber<? super String>) subscriber);
    }
}
