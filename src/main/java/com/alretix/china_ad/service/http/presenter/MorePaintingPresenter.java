package com.alretix.china_ad.service.http.presenter;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads one painting group's paintings page by page (painting_groups/{id}) and likes or unlikes
 * them. Every request is kept in subscriptions, which detach cancels.
 */
public class MorePaintingPresenter implements MorePaintingContract.Presenter {
    MorePaintingContract.View2 view;
    private Context context;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MorePaintingPresenter(Context context, MorePaintingContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadPaintings() {
        requestPage();
    }

    @Override
    public void loadMorePaintings() {
        // The view checks for a next page before calling and its current page already names the
        // page to fetch, so the same request serves both.
        requestPage();
    }

    private void requestPage() {
        subscriptions.add(ApiService.getInstance2().getPaintingGroupPaintings("Bearer " + view.getToken(), view.getClassifyId(),
                view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.<MorePaintingList>ioMainTransformer())
                .subscribe(new MorePaintingListSubscriber(this)));
    }

    @Override
    public void likePainting(String paintingId, int position) {
        RequestLike like = RequestFactory.buildLikeRequest(paintingId);
        subscriptions.add(ApiService.getInstance2().like("Bearer " + view.getToken(), like)
                .compose(RxSchedulers.<ResponseLike>ioMainTransformer())
                .subscribe(new MorePaintingLikeSubscriber(this, position)));
    }

    @Override
    public void unlikePainting(int position) {
        subscriptions.add(ApiService.getInstance2().unlike("Bearer " + view.getToken(), view.getPaintingLikeId(position))
                .compose(RxSchedulers.<ResponseUnLike>ioMainTransformer())
                .subscribe(new MorePaintingUnLikeSubscriber(this)));
    }

    @Override
    public void detach() {
        subscriptions.clear();
    }
}
