/*
 * Drives the four fixed rows of the home feed: a banner pager with page dots, a horizontal strip
 * of hot works, a strip of categories and a strip of new works. setHomeData stores the response,
 * resets the banner page and redraws all rows. Each bind then builds a fresh nested adapter for
 * its row and feeds it the matching list from that response, or leaves it empty while no data is
 * set. The banner holder keeps a five second timer alive while attached to a window, and
 * advancePage moves the pager one page forward when autoScroll is on.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class MainFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Null until setHomeData is called; every bind checks it, so the rows can be laid out before
     * the response arrives.
     */
    ResponseHome homeData;

    /**
     * Index the banner pager is sent to by advancePage. setHomeData resets it to 0, and each call
     * then only adds one, with no wrap in this class. It is package-private like autoScroll, so
     * other classes of this package may read or change both.
     */
    int currentPage = 0;
    /**
     * When false, advancePage does nothing, which pauses rotation without stopping the timer.
     */
    boolean autoScroll = true;

    public MainFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resetting currentPage makes the next automatic advance go to page 1 of the new banners
     * instead of continuing from an old index. notifyDataSetChanged rebinds all four rows, and
     * each picks its list from the new response.
     */
    public void setHomeData(ResponseHome homeData) {
        this.homeData = homeData;
        this.currentPage = 0;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder holder = null;
        // The types come from getItemViewType: 17 is the banner, 18 hot works and 19 categories.
        // Type 20 (position 3) and any other value fall to the last branch and get the same works
        // layout and holder as type 18.
        if (viewType == 17) {
            v = LayoutInflater.from(context).inflate(
                    R.layout.frament_main_all_head_ad, parent, false);
            holder = new HeadViewHolder(v);
        } else if (viewType == 18) {
            v = LayoutInflater.from(context).inflate(
                    R.layout.fragment_main_all_recycler_item, parent, false);
            holder = new WorkViewHolder(v);
        } else if (viewType == 19) {
            v = LayoutInflater.from(context).inflate(
                    R.layout.fragment_main_all_recycler_qz_item, parent, false);
            holder = new SmallViewHolder(v);
        } else {
            v = LayoutInflater.from(context).inflate(
                    R.layout.fragment_main_all_recycler_item, parent, false);
            holder = new WorkViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both works rows share WorkViewHolder, so the position decides the content. Position 3
        // gets the new works, and position 1, the only other works row, gets the hot works.
        if (holder instanceof WorkViewHolder) {
            if (position == 3) {
                bindNewWorkHolder(holder);
            } else {
                bindHotWorkHolder(holder);
            }
        } else if (holder instanceof SmallViewHolder) {
            bindSmallHolder(holder);
        } else if (holder instanceof HeadViewHolder) {
            bindHeadHolder(holder);
        }
    }

    /**
     * 绑定头部事件
     *
     * @param holder
     */
    private void bindHeadHolder(RecyclerView.ViewHolder holder) {
        if (homeData != null) {

            // The chain assumes every level of the response down to the banner list is present. An
            // empty list adds no dots.
            final List<ResponseHome.DataEntity.RelationshipsEntity.BannersEntity.BannerDataEntity> items = homeData.getData().getRelationships().getBanners().getData();
            ((HeadViewHolder) holder).viewPager.addOnPageChangeListener(new MainFragmentPageChangeListener(this, items, holder));

            // A new pager adapter is made on each bind, and it receives the banners only after the
            // dots have been built.
            final AdPagerAdapter adapter = new AdPagerAdapter(context);
            ((HeadViewHolder) holder).viewPager.setAdapter(adapter);
            ((HeadViewHolder) holder).layout_container.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                // One dot per banner, with 10 pixels on its left and right, all drawn with the
                // normal indicator background.
                ImageView image = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 10, 0);
                image.setLayoutParams(params);
                image.setBackgroundResource(R.drawable.ad_indicator_normal);
                ((HeadViewHolder) holder).layout_container.addView(image);
                ((HeadViewHolder) holder).layout_container.setPadding(0,0,0, DisplayUtils.dpToPx(context,10));
            }
            adapter.setBanners(items);
        }
    }

    /**
     * 绑定热门作品事件
     *
     * @param holder
     */
    private void bindHotWorkHolder(RecyclerView.ViewHolder holder) {
        ((WorkViewHolder) holder).title.setText(R.string.main_home_hot_work);
        ((WorkViewHolder) holder).more.setOnClickListener(new MainFragmentWorkListClickListener(this));
        // Building a fresh item adapter on every bind means the strip never shows paintings from
        // an earlier bind. With no homeData it stays empty.
        MainAllItemAdapter mainAllItemAdapter = new MainAllItemAdapter(context);

        ((WorkViewHolder) holder).mainFragmentRecyclerItem.setAdapter(mainAllItemAdapter);

        if (homeData != null) {
            mainAllItemAdapter.setPaintings(homeData.getData().getRelationships().getHot_paintings().getData());
        }
    }

    /**
     * 绑定首页的群组事件
     *
     * @param holder
     */
    private void bindSmallHolder(RecyclerView.ViewHolder holder) {
        // Same pattern for categories: a new adapter per bind, filled only when data is present. A
        // tap on a card reaches the group detail listener, and the "more" text gets the group list
        // listener.
        final MainSmallItemAdapter qzChildItemAdapter = new MainSmallItemAdapter(context);
        ((SmallViewHolder) holder).mainFragmentRecyclerSmallItem.setAdapter(qzChildItemAdapter);
        if (homeData != null) {
            qzChildItemAdapter.setCategories(homeData.getData().getRelationships().getCategories().getData());
        }
        qzChildItemAdapter.setOnItemClickListener(new MainFragmentGroupDetailListener(this));
        ((SmallViewHolder) holder).more.setOnClickListener(new MainFragmentGroupListListener(this));
    }

    /**
     * 绑定首页最新作品
     *
     * @param holder
     */
    private void bindNewWorkHolder(RecyclerView.ViewHolder holder) {
        ((WorkViewHolder) holder).title.setText(R.string.main_home_new_work);
        ((WorkViewHolder) holder).more.setOnClickListener(new MainFragmentCopyListClickListener(this));
        // Works like the hot works row, but uses the recent paintings and its own "more" listener.
        final MainNewWorksAdapter newWorksAdapter = new MainNewWorksAdapter(context);
        ((WorkViewHolder) holder).mainFragmentRecyclerItem.setAdapter(newWorksAdapter);
        if (homeData != null) {
            newWorksAdapter.setPaintings(homeData.getData().getRelationships().getRecent_paintings().getData());
        }
    }

    @Override
    public int getItemCount() {
        // The count stays four whether or not data has arrived, so the home layout appears at once
        // and later binds fill it in.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 2 returns 19, so onCreateViewHolder inflates the category layout. The
        // default branch is not reached while getItemCount returns 4.
        int viewType = 0;
        switch (position) {
            case 0:
                viewType = 17;
                break;
            case 1:
                viewType = 18;
                break;
            case 2:
                viewType = 19;
                break;
            case 3:
                viewType = 20;
                break;
            default:
                viewType = super.getItemViewType(position);
                break;
        }
        return viewType;
    }

    class WorkViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_fragment_item_recycleview_type)
        TextView title;
        @Bind(R.id.main_fragment_item_recycleview_more)
        TextView more;
        @Bind(R.id.main_fragment_recycler_item)
        RecyclerView mainFragmentRecyclerItem;

        public WorkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Card spacing is 9dp on large screens and 4dp otherwise. It is converted to pixels
            // here and handed to the decoration with this holder and the outer adapter.
            int spacing;
            if (AppUtil.isLargeScreen(context)) {
                spacing = DisplayUtils.dpToPx(context, 9);
            } else {
                spacing = DisplayUtils.dpToPx(context, 4);
            }
            WorkItemSpacingDecoration itemSpacingDecoration = new WorkItemSpacingDecoration(this, MainFragmentAdapter.this, spacing);
            // The nested works strip scrolls horizontally. setHasFixedSize tells RecyclerView that
            // changes to its content do not change the strip's own size, and the strip is full
            // width with a wrapped height.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mainFragmentRecyclerItem.setHasFixedSize(true);
            mainFragmentRecyclerItem.setLayoutParams(params);
            mainFragmentRecyclerItem.setLayoutManager(linearLayoutManager);
            mainFragmentRecyclerItem.addItemDecoration(itemSpacingDecoration);
        }
    }

    /**
     * Banner header. A repeating timer runs while this holder's view is attached to a window,
     * not per bind.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_main_all_head_viewpager)
        ViewPager viewPager;
        @Bind(R.id.fragment_main_all_head_container)
        LinearLayout layout_container;
        Subscription timer;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Detaching unsubscribes, so a row scrolled off screen or removed from its window
            // stops receiving ticks until it is attached again.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The check avoids a second interval if attach is reported while the current
                    // one is still live. After a detach the old subscription is unsubscribed, so a
                    // new one is created.
                    if (timer == null || timer.isUnsubscribed()) {
                        // Every five seconds the interval emits a count to the action created for
                        // this holder.
                        timer = Observable.interval(5, TimeUnit.SECONDS)
                                .compose(RxSchedulers.<Long>ioMainTransformer())
                                .subscribe(MainFragmentHeadBindAction.create(HeadViewHolder.this));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) {
                        timer.unsubscribe();
                    }
                }
            });

        }

        /**
         * Moves the pager to the next index with smooth scrolling; for example, from currentPage 2
         * it shows item 3. The Long tick argument is not used.
         */
        final void advancePage(Long aLong) {
            if (autoScroll) {
                currentPage = currentPage + 1;
                viewPager.setCurrentItem(currentPage, true);
            }
        }
    }

    class SmallViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.main_fragment_item_recycleview_small_type)
        TextView mainFragmentItemRecycleviewSmallType;
        @Bind(R.id.main_fragment_item_recycleview_small_more)
        TextView more;
        @Bind(R.id.main_fragment_recycler_small_item)
        RecyclerView mainFragmentRecyclerSmallItem;


        public SmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int spacing;
            // Same spacing rule as the works rows, 9dp on large screens and 4dp otherwise, given
            // to the category strip's decoration.
            if (AppUtil.isLargeScreen(context)) {
                spacing = DisplayUtils.dpToPx(context, 9);
            } else {
                spacing = DisplayUtils.dpToPx(context, 4);
            }

            SmallItemSpacingDecoration smallItemSpacingDecoration = new SmallItemSpacingDecoration(this,MainFragmentAdapter.this,spacing);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mainFragmentRecyclerSmallItem.setLayoutParams(params);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mainFragmentRecyclerSmallItem.setHasFixedSize(true);
            mainFragmentRecyclerSmallItem.setLayoutManager(linearLayoutManager);
            mainFragmentRecyclerSmallItem.addItemDecoration(smallItemSpacingDecoration);

        }
    }
}
