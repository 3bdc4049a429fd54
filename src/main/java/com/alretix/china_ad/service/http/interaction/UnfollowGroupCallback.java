/*
 * Reports the result of leaving a group: unfollowSuccess on success, resultFail with the
 * throwable's message on failure. Both outcomes are also logged.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowGroup;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class UnfollowGroupCallback extends Subscriber<ResponseUnFollowGroup> {
    final GroupDetailPresenter presenter;

    UnfollowGroupCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("取消关注失败");
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowGroup unFollowGroup) {
        Logger.d("取消关注成功");
        // The reply body is not read; the view only learns that the call succeeded.
        presenter.view.unfollowSuccess();
    }
}
