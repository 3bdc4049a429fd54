/*
 * Pages the CopyFragment list from downward scrolls, sharing the fragment's loading flag. Each
 * such scroll shows the footer. At the last visible item, it either requests the next page through
 * the fragment's presenter or, if loading is already false, hides the footer.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class CopyFragmentScrollListener extends RecyclerView.OnScrollListener {

    private final CopyFragment fragment;

    CopyFragmentScrollListener(CopyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {    //判断是上拉还是下滑监听
            fragment.adapter.setFootVisible(true);
            // Example: with 15 items, this passes when position 14, the last one, is visible.
            if (AppUtil.findLastVisiblePosition(fragment.fragmentCopyRecycleview) + 1 == fragment.adapter.getItemCount()) {
                if (fragment.loading) {
                    if (FormValidator.checkNetwork(fragment.getActivity())) {
                        fragment.presenter.loadNextPage();
                        // Cleared only when a load starts, so without network the next scroll
                        // tries again.
                        fragment.loading = false;
                    }
                } else {
                    // Reached while loading is false, for instance after a request started here.
                    fragment.adapter.setFootVisible(false);
                }
            }
        }
    }


}
