package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.u;

/**
 * Refresh result. It goes to refreshSuccess, so the view can replace its list instead of
 * appending.
 */
class RefreshPaintingCallback extends u<PaintingList> {
    final GroupDetailPresenter presenter;

    RefreshPaintingCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(PaintingList paintingList) {
        presenter.view.refreshSuccess(paintingList);
    }
}
