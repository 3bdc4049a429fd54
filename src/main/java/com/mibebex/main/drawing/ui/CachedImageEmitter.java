/*
 * Reads an image file name from the IMG key of a JSON string, copies that file from the activity's
 * cache directory into the drawing's upload folder, and emits the name. Malformed JSON or a
 * missing IMG key prints a stack trace and emits nothing.
 */
package com.mibebex.main.drawing.ui;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

class CachedImageEmitter implements Observable.OnSubscribe<String> {
    final DrawingActivity activity;
    final String json;

    CachedImageEmitter(DrawingActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        emitCachedImage(subscriber);
    }

    public void emitCachedImage(Subscriber<? super String> subscriber) {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            String fileName = jsonObject.getString("IMG");
            File copyFrom = new File(activity.getCacheDir(), fileName);
            String upPath = FileUtils.createFileAt(DrawingActivity.getUpFileName(), fileName);
            FileUtils.copyFile(copyFrom, new File(upPath));
            // The existence check runs after the copy and only logs, so the name is emitted
            // whether or not the source file was present.
            if (copyFrom.exists()) {
                Logger.d("onFillColorGenerate: file exists");
            } else {
                Logger.d("onFillColorGenerate: file not exists");
            }
            subscriber.onNext(fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
