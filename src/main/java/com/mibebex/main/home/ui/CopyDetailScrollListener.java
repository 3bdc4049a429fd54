/*
 * Pages the CopyDetailActivity grid from downward scroll events. Each such event shows the adapter
 * footer. When the last item is visible, the listener either asks the activity's presenter for the
 * next page or, if the shared loading flag is already false, hides the footer.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class CopyDetailScrollListener extends RecyclerView.OnScrollListener {

    private final CopyDetailActivity activity;

    CopyDetailScrollListener(CopyDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {    //判断是上拉还是下滑监听
            activity.adapter.setFootVisible(true);
            //当recyclerview的lastpostion+1等于其itemcount的时候
            if (AppUtil.findLastVisiblePosition(activity.activityCopyRecycleview) + 1 == activity.adapter.getItemCount()) {
                // loading stops repeat requests; it is cleared only when a request starts, so
                // after a failed network check the next scroll tries again.
                if (activity.loading) {
                    if (FormValidator.checkNetwork(activity)) {
                        // Cleared before loadNextPage is called, so later scrolls only hide the
                        // footer until the flag is set true again.
                        activity.loading=false;
                        activity.presenter.loadNextPage();
                        Logger.d((Object) "加载更多");
                    }
                } else {
                    activity.adapter.setFootVisible(false);
                }
            }
        }
    }


}
