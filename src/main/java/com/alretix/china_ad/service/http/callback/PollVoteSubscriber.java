/*
 * Passes the reply to PollPresenter.vote to the view's voteSuccess, together with the row position
 * that was given to vote.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponsePoll;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class PollVoteSubscriber extends Subscriber<ResponsePoll> {

    final PollPresenter presenter;
    /**
     * The row index given to vote, returned as it is.
     */
    final int position;

    PollVoteSubscriber(PollPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
    @Override
    public void onNext(ResponsePoll responsePoll) {
        Logger.d("投票成功");
        // A success is logged before the view is told.
        presenter.view.voteSuccess(responsePoll, position);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("投票失败"+e.getMessage());

    }
}
