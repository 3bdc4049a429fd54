package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

/**
 * Triggers one page load when a downward scroll brings the last adapter item into view;
 * fragment.loading acts as a one-shot gate.
 */
class MyFocusPeopleScrollListener extends RecyclerView.OnScrollListener {
    final MyFocusPeopleFragment fragment;

    MyFocusPeopleScrollListener(MyFocusPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls count, so scrolling up never starts a page load.
        if (dy > 0) {
            if (fragment.loading) {
                fragment.adapter.setFootVisible(true);
            }
            // 判断RecyclerView显示的最后一项+1 == 适配器的数据的长度（可以通过RecyclerCiew的LayoutManager得到布局的显示的最后一项）
            if (
                    (AppUtil.findLastVisiblePosition(fragment.focuspeople) + 1 == fragment.adapter.getItemCount())
                    ) {
                // 加载更多
                if (fragment.loading) {
                    if (FormValidator.checkNetwork(fragment.getActivity())) {
                        fragment.presenter.loadMorePeople();
                        // Cleared only when a load starts, so no further load starts until the
                        // fragment sets loading back to true; offline the next scroll tries again.
                        fragment.loading = false;
                    }
                } else {
                    // With the gate already closed, the loading-more indicator is switched off.
                    fragment.adapter.setFootVisible(false);
                }
            }
        }
    }
}
