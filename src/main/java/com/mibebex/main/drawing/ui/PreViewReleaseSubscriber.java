package com.mibebex.main.drawing.ui;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;

/**
 * Combines a fixed release response with each emitted string and passes both to the activity.
 */
final class PreViewReleaseSubscriber implements rx.b.b {
    private final PreViewActivity activity;
    private final ResponsePaintRealease response;

    // 构造器私有化
    private PreViewReleaseSubscriber(PreViewActivity activity, ResponsePaintRealease response) {
        this.activity = activity;
        this.response = response;
    }

    public static rx.b.b newReleaseSubscriber(PreViewActivity activity, ResponsePaintRealease response) {
        return new PreViewReleaseSubscriber(activity, response);
    }


    @Override
    public void call(Object value) {
        // A non-string value fails here with a class cast exception.
        activity.handleReleaseResult(response, ((String) value));
    }
}
