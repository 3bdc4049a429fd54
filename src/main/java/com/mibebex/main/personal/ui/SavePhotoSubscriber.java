/*
 * Receives the saved image path, returns it to the caller in the filepath extra with result code
 * REQUEST_DEFAULT_HEAD and finishes DefaultHeadActivity; a failure is only logged and the screen
 * stays open.
 */
package com.mibebex.main.personal.ui;

import android.content.Intent;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

class SavePhotoSubscriber extends Subscriber<String> {
  final DefaultHeadActivity activity;

  SavePhotoSubscriber(DefaultHeadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable throwable) {
    Logger.d("图片保存失败"+ throwable.getMessage());
  }

  @Override
  public void onNext(String s) {
    Logger.d("图片保存成功"+ s);
    Intent intent = new Intent();
    intent.putExtra("filepath", s);
    activity.setResult(ModiFyPersonalActivity.REQUEST_DEFAULT_HEAD, intent);
    activity.finish();
  }
}
