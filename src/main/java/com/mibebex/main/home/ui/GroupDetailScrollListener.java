/*
 * Starts loading the next page of paintings when a downward scroll brings the last adapter item
 * into view, using the activity's hasMoreData flag as a gate that it also clears.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;

class GroupDetailScrollListener extends RecyclerView.OnScrollListener {

    final GroupDetailActivity activity;

    GroupDetailScrollListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            if (activity.hasMoreData) activity.adapter.setShowFooter(true);
            // Matches only when the last item is on screen: with 20 items, the last visible
            // position must be 19.
            if (AppUtil.findLastVisiblePosition(activity.recyclerView) + 1 == activity.adapter.getItemCount() && activity.hasMoreData) {
                activity.loader.loadMorePaintings();
                // Clearing the flag stops repeat requests, because later scrolls skip both the
                // footer and the load until the flag is set to true again.
                activity.hasMoreData = false;
            }
        }

    }
}
