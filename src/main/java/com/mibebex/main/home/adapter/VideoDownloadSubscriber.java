/*
 * Ends a video download: when the stream arrives, it logs, shows a toast built from two string
 * resources around a fixed folder name, and dismisses the adapter's progress dialog.
 */
package com.mibebex.main.home.adapter;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.util.ToastUtil;

import java.io.InputStream;

import rx.Subscriber;

class VideoDownloadSubscriber extends Subscriber<InputStream> {

    final WorksDetialCommentAdapter adapter;

    VideoDownloadSubscriber(WorksDetialCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Failure only logs the message and dismisses the dialog, without a toast.
     */
    @Override
    public void onError(Throwable e) {
        Logger.d((Object) ("视频下载失败" + e.getMessage()));
        adapter.progressDialog.dismiss();
    }

    /**
     * The stream itself is not used here; reaching onNext alone triggers the success toast.
     */
    @Override
    public void onNext(InputStream s) {
        Logger.d((Object) "视频下载完成");
        ToastUtil.showText(adapter.context, adapter.context.getString(R.string.workdetail_video_save_one) + "MibeBex" + adapter.context.getString(R.string.workdetail_video_save_two));
        adapter.progressDialog.dismiss();
    }
}
