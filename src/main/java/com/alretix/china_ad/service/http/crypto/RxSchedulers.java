package com.alretix.china_ad.service.http.crypto;

import rx.f_2;

public class RxSchedulers {

    /**
     * Returns a new transformer on each call, typed by the caller's element type.
     */
    public static <T> f_2.e<T, T> ioMainTransformer() {
        return new IoMainTransformer<>();

    }

}
