package com.mibebex.main.drawing.ui;

import com.mibebex.main.db.model.Draft;

import rx.f_2;

/**
 * Subscribe hook that loads the given draft into the activity once a subscriber attaches, so the
 * work runs lazily on each subscription.
 */
final class DrawingDraftSubscriber implements f_2.b {
    private final DrawingActivity activity;
    private final Draft draft;

    // 构造器私有化
    private DrawingDraftSubscriber(DrawingActivity activity, Draft draft) {
        this.activity = activity;
        this.draft = draft;
    }

    public static f_2.b newDraftSubscriber(DrawingActivity activity, Draft draft) {
        return new DrawingDraftSubscriber(activity, draft);
    }


    @Override
    public void call(Object subscriber) {
        // The subscriber is cast to a string subscriber; the load callback emits through it.
        DrawingActivity.loadDraftData(activity, draft, (rx.u<? super String>) subscriber);
    }
}
