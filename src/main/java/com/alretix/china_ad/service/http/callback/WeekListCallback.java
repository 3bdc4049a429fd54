/*
 * Passes a loaded week list to the view through resultSuccess. It holds no position, because the
 * request is for the whole list rather than for one row.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;

import rx.Subscriber;

class WeekListCallback extends Subscriber<ResponseWeekList> {
    final FollowLikePresenter presenter;

    WeekListCallback(FollowLikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ResponseWeekList weekList) {
        presenter.view.resultSuccess(weekList);
    }
}
