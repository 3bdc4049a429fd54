/*
 * First step of the upload flow. On success it digs the upload token out of the nested response
 * and hands it to the presenter's uploadFile, which starts the file upload. On error the view's
 * getAccessTokenFail receives the message.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.responseEntity.ResponseUpToken;

import rx.Subscriber;

class AccessTokenObserver extends Subscriber<ResponseUpToken> {

    final PaintReleasePresenter presenter;

    AccessTokenObserver(PaintReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.getAccessTokenFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUpToken responseUpToken) {
        String token = responseUpToken.getData().getRelationships().getUptoken().getData()
                .getAttributes().getToken();
        presenter.uploadFile(token);
    }

}
