/*
 * Handles the result of PaintingDetailPresenter.report. Success calls the view's reportSuccess
 * without passing the ResponseReport on, and a failure's message goes to resultFail like the other
 * detail actions.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseReport;

import rx.Subscriber;

class ReportPaintingSubscriber extends Subscriber<ResponseReport> {

    final PaintingDetailPresenter presenter;

    ReportPaintingSubscriber(PaintingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseReport result) {
        presenter.view.reportSuccess();
    }
}
