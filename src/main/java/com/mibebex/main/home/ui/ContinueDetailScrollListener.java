/*
 * Drives paging for the ContinueDetailActivity list from downward scroll events. It reads and
 * clears the activity's canLoad flag, and shows or hides the adapter footer. Once the last item is
 * visible and the network check passes, it calls loadMore.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class ContinueDetailScrollListener extends RecyclerView.OnScrollListener {

    private final ContinueDetailActivity activity;

    ContinueDetailScrollListener(ContinueDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {    //判断是上拉还是下滑监听
            if (activity.canLoad){
                activity.itemAdapter.setShowFoot(true);
            }
            // Example: with 20 items, this holds when the last visible position is 19, which is
            // the final row.
            if (AppUtil.findLastVisiblePosition(activity.activityContinueRecycleview) + 1 == activity.itemAdapter.getItemCount()) {
                if (activity.canLoad) {
                    if (FormValidator.checkNetwork(activity)){
                        // Cleared only when a load starts, so after a failed network check the
                        // next scroll tries again.
                        activity.canLoad=false;
                        activity.loadMore();
                    }
                } else {
                    // Reached when canLoad is already false, for instance while a load started
                    // here is still pending.
                    activity.itemAdapter.setShowFoot(false);
                }
            }
        }
    }


}
