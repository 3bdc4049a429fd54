/*
 * RxJava subscriber for the group list: each emitted list goes to the tag adapter for display and
 * is stored on the popup, where the confirm handler maps selected positions to groups.
 */
package com.mibebex.main.drawing.widget;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

import rx.Subscriber;

class GroupListCallback extends Subscriber<ResponseGroupList> {
    final GroupTypePopupWindow popupWindow;

    GroupListCallback(GroupTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ResponseGroupList responseGroupList) {
        popupWindow.tagAdapter.setGroups(responseGroupList);
        popupWindow.groupListResponse = responseGroupList;
    }
}
