/*
 * Handles the vote button on WorksDetailsActivity. Once the network check passes, it asks the
 * activity's presenter to vote, but only if the paint detail fixed at construction says the work
 * is not yet polled.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.mibebex.main.util.FormValidator;

class WorksDetailsPolledClickListener implements View.OnClickListener {

    private final WorksDetailsActivity activity;
    private final ResponsePaintDetail detail;

    WorksDetailsPolledClickListener(WorksDetailsActivity activity, ResponsePaintDetail detail) {
        this.activity=activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
                        if (FormValidator.checkNetwork(activity)) {
                            // The polled flag is read on each click from the detail object given
                            // at construction.
                            if (!detail.getData().getAttributes().isPolled()) {
                                activity.presenter.vote();
                            }
                        }
    }
}
