/*
 * Requests the next page of groups when a downward scroll shows the last item, but only while
 * hasMoreData is set and a network connection is available.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class GroupListScrollListener extends RecyclerView.OnScrollListener {

    final GroupListActivity activity;

    GroupListScrollListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            // Unlike the detail list, this list shows the footer on every downward scroll, whether
            // or not hasMoreData is set.
            activity.adapter.setShowFooter(true);
            if (AppUtil.findLastVisiblePosition(activity.recyclerView) + 1 == activity.adapter.getItemCount() && activity.hasMoreData) {
                // Without a connection no request is sent and the flag stays set, so the next
                // scroll tries again.
                if (FormValidator.checkNetwork(activity)) {
                    activity.loader.loadMoreGroupList();
                    // Clearing the flag after sending the request stops the following scroll
                    // events from sending duplicate requests.
                    activity.hasMoreData = false;
                }
            }
        }
    }
}
