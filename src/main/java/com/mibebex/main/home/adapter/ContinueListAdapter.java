/*
 * Shows the banners of a continue-list response as full-width rows, each half as tall as the
 * screen is wide, with an optional footer row. setData replaces the whole response and refreshes
 * the list. Each bound row loads its banner image and gets a click listener from
 * ContinueListBannerClickListener.create, which is given this adapter and the banner. onItemClick
 * is package-visible: it takes the id after the link's last colon and opens the detail screen.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.home.ui.ContinueDetailActivity;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

public class ContinueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ResponseContinueList data = new ResponseContinueList();
    private boolean showFoot = false;

    public ContinueListAdapter(Context context) {
        this.context = context;
    }

    public void setData(ResponseContinueList source) {
        this.data = source;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 在加载时添加一个跟布局，用来显示进度条
        if (data.getData() == null) {
            // A response with no data yields no rows, even when showFoot is set.
            return 0;
        } else if(showFoot){
            // Counts the banners nested under the response data, plus one footer row. Example: 4
            // banners give 5 rows, with the footer at index 4.
            return data.getData().getRelationships().getBanners().getData().size() + 1;
        }else{
            return data.getData().getRelationships().getBanners().getData().size();

        }

    }

    @Override
    public int getItemViewType(int position) {
        // position + 1 == getItemCount() picks the last row. Type 1 is the footer and 0 a banner,
        // matching onCreateViewHolder.
        if (showFoot && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any other type; getItemViewType only ever produces 0 or 1.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View item = LayoutInflater.from(context).inflate(R.layout.listitem_continuelist, parent, false);
            holder = new ItemViewHolder(item);
        } else if (viewType == 1) {
            View foot = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(foot);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The layout position indexes the banner list; footer holders never reach here because
            // of the instanceof check.
            int realPosition = holder.getLayoutPosition();
            ResponseContinueList.DataBean.RelationshipsBean.BannersBean.bannerData singledata = data.getData().getRelationships().getBanners().getData().get(realPosition);
            ImageLoader.loadUrlCropped(context, singledata.getAttributes().getImage_url(), ((ItemViewHolder) holder).continueListImage);
            adjustItemHeight(holder.itemView);
            holder.itemView.setOnClickListener(ContinueListBannerClickListener.create(this, singledata));
        }
    }

    final void onItemClick(ResponseContinueList.DataBean.RelationshipsBean.BannersBean.bannerData singledata, View view) {
        // Example: the link "app:detail:42" gives the last colon's index and the id "42". A link
        // with no colon gives -1, so the whole link becomes the id.
        int index = singledata.getAttributes().getLink().lastIndexOf(":");
        String id = singledata.getAttributes().getLink().substring(index + 1);
        Logger.d("接龙画作id:" + id);

        // Opens the detail screen, then overrides the transition, and for that the context must be
        // a MainActivity.
        ContinueDetailActivity.startContinueDetailActivity(context, id);
        ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Mutates the row's existing layout params, which the inflated item received from its parent.
     * Example: a screen 1080 px wide gives a 1080 by 540 row.
     */
    private void adjustItemHeight(View itemView) {
        int itemWidth;
        int itemHeight;
        //设置行高和列宽
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        itemWidth = DisplayUtils.getScreenWidth(context);
        itemHeight = itemWidth / 2;
        lp.width = itemWidth;
        lp.height = itemHeight;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_continuelist_recycleview_item_image)
        ImageView continueListImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
