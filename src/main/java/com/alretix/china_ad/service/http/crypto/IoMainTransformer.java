package com.alretix.china_ad.service.http.crypto;

import rx.e.h;
import rx.f_2;

/**
 * Subscribes upstream on the IO scheduler and delivers results on the Android main thread, so view
 * callbacks can touch the UI.
 */
final class IoMainTransformer<T> implements f_2.e<T, T> {

    @Override
    public f_2<T> call(f_2<T> source) {
        return source.b(h.b())
                .a(rx.a.b.a.a());
    }

}
