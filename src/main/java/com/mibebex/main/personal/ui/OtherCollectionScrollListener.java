/*
 * Drives paging for the collection list: each downward scroll shows the adapter footer. When the
 * last visible row is the adapter's last item, it asks the presenter for more while the fragment's
 * loading flag is set, or hides the footer when the flag is clear.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class OtherCollectionScrollListener extends RecyclerView.OnScrollListener {
    final OtherCollectionFragment fragment;

    OtherCollectionScrollListener(OtherCollectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds nothing to the base behaviour; paging is decided only in onScrolled.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);


    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls count. With 20 items and last visible position 19, 19 + 1 == 20
        // starts a load.
        if (dy > 0) {
            fragment.adapter.setFootVisible(true);
            // 判断RecyclerView显示的最后一项+1 == 适配器的数据的长度（可以通过RecyclerCiew的LayoutManager得到布局的显示的最后一项）
            if ((AppUtil.findLastVisiblePosition(fragment.collectionlist) + 1 == fragment.adapter.getItemCount())) {
                // 加载更多
                if (fragment.loading) {
                    if (FormValidator.checkNetwork(fragment.getActivity())) {
                        fragment.presenter.loadMoreCollections();
                        // Closed once a call starts, so repeated scroll events at the end make at
                        // most one call; offline the next scroll tries again.
                        fragment.loading = false;
                    }
                } else {
                    fragment.adapter.setFootVisible(false);
                }
            }
        }
    }
}
