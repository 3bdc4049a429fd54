/*
 * Rx action created with a fixed release response. Each emitted value is cast to String and
 * passed, together with that stored response, to the preview activity's handleReleaseResult, so
 * one instance reuses the same response for every emission.
 */
package com.mibebex.main.drawing.ui;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;
import rx.functions.Action1;

final class PreViewReleaseSubscriber implements Action1 {
    private final PreViewActivity activity;
    private final ResponsePaintRealease response;

    // 构造器私有化
    private PreViewReleaseSubscriber(PreViewActivity activity, ResponsePaintRealease response) {
        this.activity = activity;
        this.response = response;
    }

    public static Action1 newReleaseSubscriber(PreViewActivity activity, ResponsePaintRealease response) {
        return new PreViewReleaseSubscriber(activity, response);
    }


    @Override
    public void call(Object value) {
        activity.handleReleaseResult(response, ((String) value));
    }
}
