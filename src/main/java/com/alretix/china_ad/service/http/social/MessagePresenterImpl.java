/*
 * Loads a paged message list for a view that owns the paging state. The presenter keeps no page
 * counter and reads the current page, page size and total pages from the view on every call.
 * Refresh always asks for page 1 and passes the result to showMessages. The first load and load
 * more pass theirs to appendMessages.
 */
package com.alretix.china_ad.service.http.social;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

import rx.Subscription;

public class MessagePresenterImpl implements MessageContract.MessagePresenter {
    MessageContract.MessageListView view;
    private Subscription subscription;
    private Context context;

    public MessagePresenterImpl(Context context, MessageContract.MessageListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMessages() {
        // Requests whatever page the view reports now, not necessarily the first.
        subscription = ApiService.getInstance2()
                .getMessages("Bearer "+view.getToken(), view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LoadMessagesCallback(this));
    }

    @Override
    public void refreshMessages() {
        subscription = ApiService.getInstance2()
                .getMessages("Bearer "+view.getToken(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new RefreshMessagesCallback(this));

    }

    @Override
    public void loadMoreMessages() {
        // Example: on page 2 of 3 this requests page 3, while on page 3 of 3, or when total pages
        // is 0, no request is sent and the view is told there is no more.
        if (view.getCurrentPage() < view.getTotalPages()){
            subscription = ApiService.getInstance2()
                    .getMessages("Bearer "+view.getToken(), view.getCurrentPage()+1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new LoadMoreMessagesCallback(this));
        }else{
            //no more data to load
            view.onNoMoreMessages();
        }
    }

    @Override
    public void unsubscribe() {

    }
}
