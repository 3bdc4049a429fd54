/*
 * Receives the user activity list page requested by InteractionPresenterImpl.loadUserActivities
 * and sends it, or a fixed failure text, to the presenter's view.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * Handles results for loadUserActivities by replacing the list through activityListSuccess; a
 * failure goes to resultFail.
 */
class ActivityListReloadSubscriber extends Subscriber<ResponseActivitylist> {
    /**
     * The subscriber calls the view through this presenter's package-private view field.
     */
    final InteractionPresenterImpl presenter;

    ActivityListReloadSubscriber(InteractionPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onNext(ResponseActivitylist responseActivitylist) {
        Logger.d("加载成功");
        presenter.view.activityListSuccess(responseActivitylist);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("加载失败"+e.getMessage());
        // The view always gets the same fixed text, and e.getMessage() goes only to the log.
        presenter.view.resultFail("加载失败");

    }
}
