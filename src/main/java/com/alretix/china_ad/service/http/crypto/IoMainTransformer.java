/*
 * Reusable RxJava transformer that subscribes the source on the I/O scheduler and delivers its
 * emissions on the Android main thread.
 */
package com.alretix.china_ad.service.http.crypto;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class IoMainTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
