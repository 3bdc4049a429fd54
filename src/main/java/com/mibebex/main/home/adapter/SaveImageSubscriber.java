/*
 * Receives the saved image path, logs it, shows a toast built from two string resources around a
 * fixed folder name, and dismisses the adapter's progress dialog.
 */
package com.mibebex.main.home.adapter;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.util.ToastUtil;

import rx.Subscriber;

class SaveImageSubscriber extends Subscriber<String> {

    final WorksDetialCommentAdapter adapter;

    SaveImageSubscriber(WorksDetialCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * On failure only the log and the dismissal happen; no toast is shown.
     */
    @Override
    public void onError(Throwable e) {
        Logger.d((Object) ("图片保存失败" + e.getMessage()));
        adapter.progressDialog.dismiss();
    }

    @Override
    public void onNext(String s) {
        Logger.d((Object) ("图片保存成功" + s));
        ToastUtil.showText(adapter.context, adapter.context.getString(R.string.workdetail_image_save_one) + "MibeBex" + adapter.context.getString(R.string.workdetail_video_save_two));
        adapter.progressDialog.dismiss();
    }
}
