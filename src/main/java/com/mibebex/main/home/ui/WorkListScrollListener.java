package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

/**
 * Loads the next page of works when an upward swipe reaches the last item.
 */
class WorkListScrollListener extends RecyclerView.OnScrollListener {

    private final WorkListActivity activity;

    WorkListScrollListener(WorkListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only upward swipes (dy > 0) can reach the end of the list.
        if (dy > 0) {    //判断是上拉还是下滑监听
            activity.adapter.setShowFooter(true);
            int lastVisiblePosition = AppUtil.findLastVisiblePosition(activity.worklist);
            Logger.d((Object) ("lastVisiblePosition ：" + lastVisiblePosition));
            Logger.d((Object) ("ItemCount : " + activity.adapter.getItemCount()));
            // The last visible position plus one equals the count only at the final item; with 20
            // items, position 19.
            if (lastVisiblePosition + 1 == activity.adapter.getItemCount()) {

                // idle stops repeat loadNextPage calls while one page is pending; the activity has to
                // set it back.
                if (activity.idle) {
                    Logger.d((Object) "加载更多");
                    if (FormValidator.checkNetwork(activity)){
                        activity.presenter.loadNextPage();
                        // Cleared only when a load starts, so after a failed network check the
                        // next scroll tries again.
                        activity.idle = false;
                    }
                } else {
                    activity.adapter.setShowFooter(false);
                }
            }
        }
    }


}
