/*
 * Delivers the first paintings page to showPaintings and failures to showError, and also logs both
 * through Logger.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.orhanobut.logger.Logger;

class PaintingsSubscriber extends rx.Subscriber<PaintingList> {
    final PaintingsPresenter presenter;

    PaintingsSubscriber(PaintingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
        // Logged after the view is told, so the view update does not wait on logging.
        Logger.d(e.getMessage());
    }

    @Override
    public void onNext(PaintingList response) {
        presenter.view.showPaintings(response);
        // The response is serialised back to JSON only so Logger can print it; the view already
        // has the object.
        Gson gson = new Gson();
        Logger.json(gson.toJson(response));
    }
}
