/*
 * Paired with PollPresenter.refresh, which sends the sorted page 1.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * Handles page-1 results from refresh through replaceActivityList; a failure goes to resultFail.
 */
class PollReplaceActivityListSubscriber extends Subscriber<ResponseActivitylist> {
    final PollPresenter presenter;

    PollReplaceActivityListSubscriber(PollPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onNext(ResponseActivitylist responseActivitylist) {
        Logger.d("加载成功");
        // The page arrives through a different view method from the one used for loadData and
        // loadMore pages.
        presenter.view.replaceActivityList(responseActivitylist);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("加载失败"+e.getMessage());
        // The exception message reaches only the log.
        presenter.view.resultFail("加载失败");

    }
}
