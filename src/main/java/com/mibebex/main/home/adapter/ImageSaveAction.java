/*
 * Raw RxJava OnSubscribe: on subscription it loads the work's image, writes it as a PNG file named
 * by a millisecond timestamp, and emits that file path to the subscriber.
 */
package com.mibebex.main.home.adapter;

import android.graphics.Bitmap;

import com.mibebex.main.util.FileUtils;
import com.mibebex.main.util.ImageLoader;

import rx.Observable;
import rx.Subscriber;

class ImageSaveAction implements Observable.OnSubscribe {

    final WorksDetialCommentAdapter adapter;

    ImageSaveAction(WorksDetialCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Object subscriber) {
        // The raw interface hands over an untyped Object, so it is cast to Subscriber here.
        saveImage((Subscriber) subscriber);
    }

    public void saveImage(Subscriber<? super String> subscriber) {
        // The load is blocking, so all of this work runs on whatever thread the subscription runs
        // on.
        Bitmap bitmap = ImageLoader.loadBitmapSync(adapter.context, adapter.paintDetail.getData().getAttributes().getImage_url());
        String path = FileUtils.createPngFile("MibeBex", String.valueOf(System.currentTimeMillis()));
        FileUtils.saveBitmap(path, bitmap);

        subscriber.onNext(path);
    }
}
