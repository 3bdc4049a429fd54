/*
 * Receives the page requested by PollPresenter.loadData, logs the success and passes the page to
 * activityListSuccess.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class PollActivityListSubscriber extends Subscriber<ResponseActivitylist> {
    final PollPresenter presenter;

    PollActivityListSubscriber(PollPresenter presenter) {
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
        // The exception is neither logged nor shown, and the view gets only a fixed text.
        presenter.view.resultFail("加载失败");

    }
}
