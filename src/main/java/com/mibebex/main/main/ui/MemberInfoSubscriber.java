/*
 * RxJava subscriber that fills the main activity's profile views from a fetched Member: the name,
 * the avatar and three counters. Errors are only logged, and completion does nothing.
 */
package com.mibebex.main.main.ui;

import android.text.TextUtils;

import com.alretix.china_ad.service.http.commonEntity.Member;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;

import rx.Subscriber;

class MemberInfoSubscriber extends Subscriber<Member> {
  final MainActivity activity;

  MemberInfoSubscriber(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    Logger.d((Object) ("更新失败" + e.getMessage()));
  }

  @Override public void onNext(Member member) {
    Logger.d((Object) ("更新成功"));
    activity.usernameText.setText(member.getData().getAttributes().getName());
    // The avatar loads only when its URL is non-empty; otherwise the head icon keeps whatever
    // image it already had.
    if (!TextUtils.isEmpty(member.getData().getAttributes().getAvatar_url())) {
      ImageLoader.loadUrlCropped(activity, member.getData().getAttributes().getAvatar_url(),
          activity.headIcon);
    }
    // Each counter is the localized label followed directly by the raw number, e.g. viewed_times
    // 42 appends 42 to the view label. Views go to fanNumText, likes to zanNumText and followers
    // to collectionNumText.
    activity.fanNumText.setText(activity.getStr(R.string.personal_view_lable)
        + member.getData().getAttributes().getViewed_times());
    activity.zanNumText.setText(activity.getStr(R.string.personal_like_lable)
        + member.getData().getAttributes().getLikes_count());
    activity.collectionNumText.setText(activity.getStr(R.string.personal_fans_lable)
        + member.getData().getAttributes().getFollowers_count());
  }
}
