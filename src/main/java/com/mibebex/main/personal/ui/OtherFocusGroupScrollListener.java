/*
 * Loads further pages of the focused-group list as the user scrolls down. The footer is shown on
 * every downward scroll. Reaching the adapter's last item calls the presenter once per open
 * loading gate, or hides the footer when the gate is closed.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.RecyclerView;

import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;

class OtherFocusGroupScrollListener extends RecyclerView.OnScrollListener {
    final OtherFocusGroupFragment fragment;

    OtherFocusGroupScrollListener(OtherFocusGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            // This runs before the end check, so with the gate closed and the last item visible,
            // the footer is shown and then hidden in the same event.
            fragment.adapter.setFootVisible(true);
            // 判断RecyclerView显示的最后一项+1 == 适配器的数据的长度（可以通过RecyclerCiew的LayoutManager得到布局的显示的最后一项）
            if ((AppUtil.findLastVisiblePosition(fragment.focusgroup) + 1 == fragment.adapter.getItemCount())) {
                // 加载更多
                if (fragment.loading) {
                    if (FormValidator.checkNetwork(fragment.getActivity())) {
                        fragment.presenter.loadMoreGroups();
                        // Reset only when a load starts; only the fragment can reopen the gate.
                        fragment.loading = false;
                    }
                } else {
                    fragment.adapter.setFootVisible(false);
                }
            }
        }
    }
}
