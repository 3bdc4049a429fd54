/*
 * Rx callback for PersonalActivity's member request: it casts each emitted value to Member and
 * passes it to bindMemberInfo; a value of another type would raise ClassCastException.
 */
package com.mibebex.main.personal.ui;

import com.alretix.china_ad.service.http.commonEntity.Member;

import rx.functions.Action1;

final class MemberInfoAction implements Action1 {
  private final PersonalActivity activity;

  private MemberInfoAction(PersonalActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(PersonalActivity activity) {
    return new MemberInfoAction(activity);
  }

  @Override
  public void call(Object member) {
    activity.bindMemberInfo((Member) member);
  }
}
