/*
 * Builds a per-user, per-moment folder under the app's internal files directory, creates it, and
 * pushes its absolute path to the subscriber as the one value of the stream; onCompleted is not
 * called here.
 */
package com.mibebex.main.drawing.ui;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FileUtils;
import com.alretix.china_ad.service.http.crypto.TokenUtil;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

class CachePathEmitter implements Observable.OnSubscribe<String> {
    final DrawingActivity activity;

    CachePathEmitter(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        emitCachePath(subscriber);
    }

    public void emitCachePath(Subscriber<? super String> subscriber) {
        // 获取绘制文件路径
        String nowTime = UserManager.getInstance().getUser().getUserId() +
                TokenUtil.formatTimestamp("yyyyMMdd-HHmmss");
        // The folder name is the user id followed directly by the timestamp text, with no
        // separator between them.
        String bitPath = activity.getFilesDir().getAbsolutePath() + File.separator + nowTime;
        FileUtils.createDir(bitPath);
        subscriber.onNext(bitPath);
    }
}
