/*
 * Receives the result of a preference update and passes the body to the view's updateSuccess, or
 * an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseUpdatePreference;

import rx.Subscriber;

class PreferenceUpdateSubscriber extends Subscriber<ResponseUpdatePreference> {
    final PreferencePresenterImpl presenter;

    PreferenceUpdateSubscriber(PreferencePresenterImpl presenter){
        this.presenter = presenter;
    }

    /**
     * Nothing happens on completion, since onNext already delivered the result.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUpdatePreference body) {
        presenter.view.updateSuccess(body);
    }
}
