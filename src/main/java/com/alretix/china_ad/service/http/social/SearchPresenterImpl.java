/*
 * Runs work and author searches with the same three inputs from the view: token, word and type.
 * The two differ only in the endpoint and in which callback handles the response. Both apply
 * RxSchedulers.ioMainTransformer, and errors from either one are only logged. The Subscription of
 * the most recent search is kept for unsubscribe.
 */
package com.alretix.china_ad.service.http.social;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.orhanobut.logger.Logger;

import rx.Subscription;

public class SearchPresenterImpl implements SearchContract.SearchPresenter {

    SearchContract.SearchView2 view;
    private Subscription subscription;
    private Context context;

    public SearchPresenterImpl(Context context, SearchContract.SearchView2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void searchWork() {
        // the token is a credential, so only whether it is set is logged
        Logger.d("token "+(view.getToken() == null ? null : "***"));
        Logger.d("word "+view.getWord());
        Logger.d("type "+view.getSearchType());
        subscription = ApiService.getInstance2()
                .searchWork("Bearer "+view.getToken(), view.getWord(), view.getSearchType() )
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new SearchWorkCallback(this));
    }

    @Override
    public void searchAuthor() {
        subscription = ApiService.getInstance2()
                .searchAuthors("Bearer "+view.getToken(), view.getWord(), view.getSearchType() )
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new SearchAuthorCallback(this));
    }

    @Override
    public void unsubscribe() {
        // The null check covers a call made before any search, and a subscription that has already
        // finished is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
