/*
 * Hands out a new transformer per call: I/O for the subscription, main thread for delivery.
 */
package com.alretix.china_ad.service.http.crypto;

import rx.Observable;

public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> ioMainTransformer() {
        return new IoMainTransformer<>();

    }

}
