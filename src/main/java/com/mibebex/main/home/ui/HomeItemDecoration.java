/*
 * Gives every item in the home list a bottom gap of 4 dp, converted to pixels, and no gap on the
 * other three sides, so items are stacked with a fixed spacing.
 */
package com.mibebex.main.home.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibebex.main.util.DisplayUtils;

class HomeItemDecoration extends RecyclerView.ItemDecoration {
    final HomeFrgment fragment;

    HomeItemDecoration(final HomeFrgment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        // The context comes from the fragment's activity on every layout pass, so the fragment
        // must be attached while the list lays out.
        outRect.bottom = DisplayUtils.dpToPx(fragment.getActivity(), 4.0F);
        outRect.right = 0;
        outRect.top = 0;
    }
}
