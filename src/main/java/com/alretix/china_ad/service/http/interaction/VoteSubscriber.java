/*
 * Handles the result of PaintingDetailPresenter.vote. Success writes a debug line through Logger
 * and then calls the view's voteSuccess with no argument, leaving the ResponsePoll content unused;
 * the error path writes a debug line that includes the message.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponsePoll;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class VoteSubscriber extends Subscriber<ResponsePoll> {

    final PaintingDetailPresenter presenter;

    VoteSubscriber(PaintingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("投票失败" + e.getMessage());
    }

    @Override
    public void onNext(ResponsePoll responsePoll) {
        Logger.d("投票成功");
        presenter.view.voteSuccess();
    }
}
