package com.mibebex.main.main.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

/**
 * Loads the next page when a downward scroll reaches the last item.
 */
class FirstActivityScrollListener extends RecyclerView.OnScrollListener {
    final FirstActivity activity;

    FirstActivityScrollListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls (dy > 0) are handled, so upward scrolling and layout passes never
        // trigger loading.
        if (dy > 0) {
            if (activity.hasMore) {
                //显示上拉加载更多的状态
                activity.adapter.setShowFooter(true);
            }
            // The view is at the bottom when the last visible index + 1 equals the item count,
            // e.g. index 19 of 20.
            boolean isBottom = AppUtil.findLastVisiblePosition(activity.recycleView) + 1 == activity.adapter.getItemCount();

            if (isBottom && activity.hasMore) {
                if (FormValidator.checkNetwork(activity)) {
                    activity.presenter.loadMorePaintings();
                    // Cleared only when a load starts, so only one load starts per reach of the
                    // bottom; the page result has to set hasMore again to allow the next one.
                    activity.hasMore = false;
                }
            }
        }
    }
}
