/*
 * Pages the focused-people list on downward scrolls. While the fragment's loading flag is set, the
 * adapter footer is shown. When the last visible row is the adapter's last item, a load is logged
 * and requested from the presenter, or the footer is hidden if no load is allowed.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class OtherFocusPeopleScrollListener extends RecyclerView.OnScrollListener {
    final OtherFocusPeopleFragment fragment;

    OtherFocusPeopleScrollListener(OtherFocusPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            // This footer call runs only while a load is still permitted. Once a load has started,
            // the footer stays as it is until a scroll reaches the end and hides it.
            if (fragment.loading) {
                fragment.adapter.setShowFoot(true);
            }
            // 判断RecyclerView显示的最后一项+1 == 适配器的数据的长度（可以通过RecyclerCiew的LayoutManager得到布局的显示的最后一项）
            if ((AppUtil.findLastVisiblePosition(fragment.focuspeople) + 1 == fragment.adapter.getItemCount())) {
                // 加载更多
                if (fragment.loading) {
                    if (FormValidator.checkNetwork(fragment.getActivity())) {
                        Logger.d((Object) "加载更多");
                        fragment.presenter.loadMorePeople();
                        // Cleared only when a load starts, which blocks repeated loadMore calls;
                        // without network the next scroll tries again.
                        fragment.loading = false;
                    }
                } else {
                    fragment.adapter.setShowFoot(false);
                }
            }
        }
    }
}
