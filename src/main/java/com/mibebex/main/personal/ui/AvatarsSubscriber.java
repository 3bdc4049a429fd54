/*
 * Receives one avatar list response and hands it to the activity's avatar adapter, logging it as
 * JSON; errors only log their message.
 */
package com.mibebex.main.personal.ui;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.responseEntity.ResponseAvatars;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class AvatarsSubscriber extends Subscriber<ResponseAvatars> {
  final DefaultHeadActivity activity;

  AvatarsSubscriber(DefaultHeadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable throwable) {
    // Only the message is logged; the adapter is not touched, so no avatars are set.
    Logger.d(throwable.getMessage());
  }

  @Override
  public void onNext(ResponseAvatars responses) {
    Logger.d("头像数据获取成功");
    activity.avatarAdapter.setData(responses);
    Logger.json(new Gson().toJson(responses));
  }
}
