package com.alretix.china_ad.service.http.social;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;

/**
 * Presenter for the trending screen. Each call builds its request from tokens supplied by the view
 * and hands the result to an observer that reports back to the same view.
 */
public class InteractionPresenter implements TrendingContract.TrendingPresenter {

    /**
     * Holds only the most recent request; each new call overwrites it, so earlier requests are no
     * longer referenced here.
     */
    private rx.Subscription subscription;
    TrendingContract.TrendingView view;
    private Context context;

    public InteractionPresenter(Context context, TrendingContract.TrendingView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The auth token goes in an Authorization-style "Bearer " header and the view's category is
     * passed as a separate argument.
     */
    @Override
    public void loadHotSearch() {
        // If getToken() returns null, the header becomes the literal text "Bearer null" rather
        // than failing locally.
        subscription = ApiService.getInstance2().getHotSearch("Bearer " + view.getToken(),
                view.getCategory()).compose(RxSchedulers.ioMainTransformer()).subscribe(new HotSearchObserver(this));
    }

    /**
     * Sends a like request for the given id; position travels with the observer so the view can
     * update that row.
     */
    @Override
    public void likeWork(String id, int position) {
        RequestLike requestLike = RequestFactory.buildLikeRequest(id);
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike).
                compose(RxSchedulers.ioMainTransformer()).subscribe(new LikeObserver(this, position));
    }

    /**
     * Sends the id directly as the unlike argument, with no request body built through
     * RequestFactory.
     */
    @Override
    public void unlikeWork(String id, int position) {
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(),
                id).compose(RxSchedulers.ioMainTransformer()).subscribe(new UnLikeObserver(this, position));
    }

    /**
     * Body is empty, so subscription is kept but never released by this class.
     */
    @Override
    public void unsubscribe() {

    }

}
