/*
 * Receives the result of a follow request and, on a response, shows the row as followed and
 * records the followed flag in the adapter's data; completion and errors leave the row and the
 * data unchanged.
 */
package com.mibebex.main.setting.adapter;

import android.support.v7.widget.RecyclerView;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class FollowResponseSubscriber extends Subscriber<ResponseFollowUser> {
    final PhoneBookAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final   int pos;
    FollowResponseSubscriber(PhoneBookAdapter adapter, RecyclerView.ViewHolder holder, int pos) {
        this.adapter  = adapter;
        this.holder =  holder;
        this.   pos = pos;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(ResponseFollowUser responseFollowUser) {
        adapter.setFollowedState((PhoneBookAdapter.PhoneBookViewHolder) holder);
        // Writing the flag into the contact list lets onBindViewHolder draw this index as followed
        // again after the view is recycled.
        adapter.responseContract.getData().getAttributes().getContacts().get(pos).setFollowed(true);

    }
}
