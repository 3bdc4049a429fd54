/*
 * Requests pages of the painting list from ApiService.selectPainting. Each of the three entry
 * points picks a page number and a subscriber that routes the result to a different view callback.
 * Page number, size and count are read from the view each time and never written here. The view
 * must therefore advance its own page after a successful load, or a later load-more asks for the
 * same page again.
 */
package com.alretix.china_ad.service.http.mvp.main;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

import rx.Subscription;

public class PaintingPresenter implements PaintingContract.PaintingPresenterView {
    /**
     * 和View层的接口对象
     */
    PaintingContract.PaintingView view;
    /**
     * 和RxJava有关，主要是用来取消订阅
     */
    private Subscription subscription;

    private Context context;

    public PaintingPresenter(PaintingContract.PaintingView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadPaintings() {
        subscription = ApiService.getInstance2().selectPainting(view.getCurrentPager(), view.getPagerSize())//书画列表请求接口
                .compose(RxSchedulers.ioMainTransformer())//线程转换
                .subscribe(new PaintingLoadSubscriber(this));//订阅事件
    }

    @Override
    public void loadMorePaintings() {
        // For example, page 2 of 5 requests page 3, while page 5 of 5 calls notData and sends
        // nothing.
        if (view.getCurrentPager() < view.getPagerCount()) {

            subscription = ApiService.getInstance2().selectPainting(view.getCurrentPager() + 1, view.getPagerSize())//书画列表请求接口
                    .compose(RxSchedulers.ioMainTransformer())//线程转换
                    .subscribe(new PaintingLoadMoreSubscriber(this));//订阅事件

        } else {

            view.notData();
        }
    }

    @Override
    public void refreshPaintings() {

        // Refresh always restarts from page 1, whatever the current page is.
        subscription = ApiService.getInstance2().selectPainting(1, view.getPagerSize())//书画列表请求接口
                .compose(RxSchedulers.ioMainTransformer())//线程转换
                .subscribe(new PaintingRefreshSubscriber(this));//订阅事件

    }

    /**
     * 释放和RxJava相关的资源
     */
    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
