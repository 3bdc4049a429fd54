package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowGroup;
import com.orhanobut.logger.Logger;

import rx.u;

/**
 * Unfollow-group result. It logs the outcome, then calls unfollowSuccess() without passing the
 * response.
 */
class UnfollowGroupCallback extends u<ResponseUnFollowGroup> {
    final GroupDetailPresenter presenter;

    UnfollowGroupCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        Logger.d("取消关注失败");
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(ResponseUnFollowGroup unFollowGroup) {
        Logger.d("取消关注成功");
        presenter.view.unfollowSuccess();
    }
}
