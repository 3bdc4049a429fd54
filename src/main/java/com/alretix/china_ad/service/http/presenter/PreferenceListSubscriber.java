/*
 * Receives the preference list response and hands it to the view's resultSuccess. A failure's
 * message goes to resultFail, and that message may be null if the throwable carries none.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponsePreferenceList;

import rx.Subscriber;

class PreferenceListSubscriber extends Subscriber<ResponsePreferenceList> {
    final PreferencePresenterImpl presenter;
    PreferenceListSubscriber(PreferencePresenterImpl presenter){
        this.presenter=presenter;
    }

    /**
     * Completion is ignored because the list arrives through onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponsePreferenceList responsePreferenceList) {
        presenter.view.resultSuccess(responsePreferenceList);
    }
}
