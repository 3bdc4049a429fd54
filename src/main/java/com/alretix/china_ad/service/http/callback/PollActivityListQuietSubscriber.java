/*
 * Receives next-page results from PollPresenter.loadMore and passes them to activityListSuccess,
 * logging nothing on success or failure.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;

import rx.Subscriber;

class PollActivityListQuietSubscriber extends Subscriber<ResponseActivitylist> {
    final PollPresenter presenter;

    PollActivityListQuietSubscriber(PollPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onNext(ResponseActivitylist responseActivitylist) {
        presenter.view.activityListSuccess(responseActivitylist);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The view gets only a fixed text, and the exception is dropped.
        presenter.view.resultFail("加载失败");

    }
}
