/*
 * Acts when the WorksDetailsActivity comment list stops scrolling. It shows or hides the comment
 * box based on the last visible position. It also pages in more comments once the last item is
 * visible, while the activity's hasMoreData flag is true.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class WorksDetailsScrollStateListener extends RecyclerView.OnScrollListener {

    private final WorksDetailsActivity activity;
    private final LinearLayoutManager layoutManager;

    WorksDetailsScrollStateListener(WorksDetailsActivity activity, LinearLayoutManager layoutManager) {
        this.activity=activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); //获取最后一个可见view的位置
            // With a count of one, the box is shown whatever is visible. Otherwise the box is
            // hidden only when position 0 is the last visible item, meaning only the first item is
            // on screen.
            if (activity.commentAdapter.getItemCount()==1) {
                activity.showCommentBox();
            } else if (findLastVisibleItemPosition == 0) {
                activity.hideCommentBox();
            } else {
                activity.showCommentBox();
            }

            if (activity.hasMoreData) {
                activity.commentAdapter.setHasFooter(true);
            }

            // Example: with 8 items, this holds when position 7 is visible.
            if (AppUtil.findLastVisiblePosition(activity.activityWorksDeRecycleview) + 1 == activity.commentAdapter.getItemCount()) {
                if (activity.hasMoreData) {
                    if (FormValidator.checkNetwork(activity)){
                        activity.presenter.loadMoreComments();
                    }
                    // Cleared even when the network check fails, so this listener makes no retry
                    // until the flag is set true again.
                    activity.hasMoreData = false;
                }
            }
        }
    }





}
