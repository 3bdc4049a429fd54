/*
 * Reports the group detail request: the returned Category goes to resultGroupInfoSuccess, and a
 * failure goes to resultFail. Both outcomes are also logged.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class GroupInfoCallback extends Subscriber<Category> {
    final GroupDetailPresenter presenter;

    GroupInfoCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The log line is fixed text; the cause reaches the view only through the throwable's
        // message, which may be null.
        Logger.d("获取圈子详情失败");
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(Category group) {
        Logger.d("获取圈子详情成功");
        presenter.view.resultGroupInfoSuccess(group);
    }
}
