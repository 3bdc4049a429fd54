/*
 * Drives the paintings list and its likes: loading and paging call getPaintingsPage, while like
 * and unlike act on one row and report back with its position. Each request reads token and ids
 * from the view at call time, composes RxSchedulers.ioMainTransformer and subscribes a subscriber
 * holding this presenter. Every call replaces the subscription field, so onDestroy cancels only
 * the latest request.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class PaintingsPresenter implements PaintingsContract.Presenter {
    /**
     * Package-visible so the Paintings* and like subscribers can call the view.
     */
    PaintingsContract.View view;
    private Context context;
    private rx.Subscription subscription;

    public PaintingsPresenter(PaintingsContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadPaintings() {

        // The first load uses getPage as reported; PaintingsSubscriber also logs the result.
        subscription = ApiService.getInstance2().getPaintingsPage(
                "Bearer " + view.getToken(),
                view.getMemberId(),
                view.getPage(),
                view.getPageSize())
                .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                .subscribe(new PaintingsSubscriber(this));
    }

    @Override
    public void loadMorePaintings() {

        // request the next page while one is left, else tell the view there is no more
        if(view.getPage() < view.getTotalPage()) {
            // Example: page 3 of 4 requests page 4; page 4 of 4 calls onNoMoreData. This path uses
            // PaintingsPageSubscriber, which does not log.
            subscription = ApiService.getInstance2().getPaintingsPage(
                    "Bearer " + view.getToken(),
                    view.getMemberId(),
                    view.getPage() + 1,
                    view.getPageSize())
                    .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                    .subscribe(new PaintingsPageSubscriber(this));
        } else {
            view.onNoMoreData();
        }
    }

    @Override
    public void likePainting(String paintingId, int position) {


        // Like sends a request body, while unlike passes the like id directly.
        RequestLike req = RequestFactory.buildLikeRequest(
                paintingId);

        // position is not sent; LikeResultSubscriber hands it back with the new like id.
        subscription = ApiService.getInstance2().like(
                "Bearer " + view.getToken(), req)
                .compose(RxSchedulers.<ResponseLike>ioMainTransformer())
                .subscribe(new LikeResultSubscriber(this, position));

    }

    @Override
    public void unlikePainting(String likeId, int position) {
        // likeId is the id delivered to onLikeSuccess by an earlier like, not the painting id.
        subscription = ApiService.getInstance2().unlike(
                "Bearer " + view.getToken(),
                likeId)
                .compose(RxSchedulers.<ResponseUnLike>ioMainTransformer())
                .subscribe(new UnlikeResultSubscriber(this, position));
    }

    @Override
    public void onDestroy() {
        // Earlier requests replaced in the field are not cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
