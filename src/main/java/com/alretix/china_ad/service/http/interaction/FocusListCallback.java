package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;

import rx.u;

/**
 * 关注列表请求回调
 */
class FocusListCallback extends u<ResponseFocusList> {
    /**
     * Forwards a focus list to the view. Errors pass only the Throwable's message, which can be
     * null.
     */
    final FocusListPresenter presenter;

    FocusListCallback(FocusListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void a(ResponseFocusList responseFocusList) {
        presenter.view.showFocusList(responseFocusList);
    }
}
