/*
 * Feeds a RecyclerView with rows built from the selct_or_create_group_list_item layout.
 * onCreateViewHolder and onBindViewHolder pass straight to the typed methods createHolder and
 * bindHolder, so the cast to SelectCreateViewHodler happens in one place. Each holder binds its
 * title, group name and name container views once, when the holder is made.
 */
package com.mibebex.main.drawing.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;

public class SelectGroupAdapter extends RecyclerView.Adapter {
    /**
     * createHolder inflates rows with this activity as the context.
     */
    private BaseActivity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder makes every holder this adapter hands out.
        bindHolder((SelectCreateViewHodler) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SelectCreateViewHodler createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.selct_or_create_group_list_item, parent, false);
        return new SelectCreateViewHodler(view);
    }

    public void bindHolder(SelectCreateViewHodler holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class SelectCreateViewHodler extends RecyclerView.ViewHolder {
        @Bind(R.id.select_or_create_item_title)
        TextView selectOrCreateItemTitle;
        @Bind(R.id.select_or_create_item_group_tv_name)
        TextView selectOrCreateItemGroupTvName;
        @Bind(R.id.select_or_create_item_group_tv_name_container)
        FrameLayout selectOrCreateItemGroupTvNameContainer;

        public SelectCreateViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
