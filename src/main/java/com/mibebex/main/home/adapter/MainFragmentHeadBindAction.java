/*
 * RxJava Action1 that advances the head view holder's pager by each value it receives.
 */
package com.mibebex.main.home.adapter;

import rx.functions.Action1;

final class MainFragmentHeadBindAction implements Action1 {

    private final MainFragmentAdapter.HeadViewHolder holder;

    private MainFragmentHeadBindAction(MainFragmentAdapter.HeadViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(MainFragmentAdapter.HeadViewHolder holder) {
        return new MainFragmentHeadBindAction(holder);
    }

    @Override
    public void call(Object position) {
        holder.advancePage((Long) position);
    }
}
