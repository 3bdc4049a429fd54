/*
 * Loads a shared painting detail and the template paintings for the id the view supplies, pages
 * through them, and likes or unlikes paintings. Every request sends the view's token as a Bearer
 * credential and has its own subscriber class per kind of reply; all failures reach resultFail.
 * The subscription field holds only the request started last.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.orhanobut.logger.Logger;

import rx.Subscription;

/**
 * 用户的集合
 */

public class PaintingListPresenter2 implements PaintingListContract2.Presenter {
    /**
     * Read by the subscriber classes to call the view.
     */
    PaintingListContract2.View2 view;
    private Context context;
    private Subscription subscription;

    public PaintingListPresenter2(PaintingListContract2.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadPaintDetail() {
        // The same view id is used for the detail and for the painting list.
        subscription = ApiService.getInstance2().getSharedPaintDetail("Bearer " + view.getToken(), view.getId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingListPresenterDetailSubscriber(this));
    }


    @Override
    public void loadFirstPage() {
        // Requests the view's current page, not a fixed page 1.
        subscription = ApiService.getInstance2().getTemplatePaintings("Bearer " + view.getToken()
                , view.getId(), view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingListPresenterListSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Example: page 2 of 5 logs and requests page 3; page 5 of 5 calls notData and sends
        // nothing. The view owns the counters and nothing here increments them.
        if (view.getCurrentPage() < view.getPageCount()) {
            Logger.d("当前页小于总页数");
            subscription = ApiService.getInstance2().getTemplatePaintings("Bearer " + view.getToken()
                    , view.getId(), view.getCurrentPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new PaintingListPresenterNextPageSubscriber(this));
        } else {
           view.notData();
            Logger.d("没有数据");
        }
    }

    @Override
    public void likePainting(String id, int position) {
        RequestLike requestLike = RequestFactory.buildLikeRequest(id);
        // The position goes to the subscriber so likeSuccess can name the item; the id passed
        // along with it comes from the reply.
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingListPresenterLikeSubscriber(this,position));
    }

    @Override
    public void unLikePainting(String id, int position) {
        // Unlike sends the id as it is rather than a built request.
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(), id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingListPresenterUnLikeSubscriber(this,position));
    }

    @Override
    public void detach() {

    }
}
