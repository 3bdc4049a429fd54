/*
 * Gives each item in the small-item RecyclerView horizontal insets of spacing pixels and vertical
 * insets of 2dp.
 */
package com.mibebex.main.home.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibebex.main.util.DisplayUtils;

class SmallItemSpacingDecoration extends RecyclerView.ItemDecoration {

    final MainFragmentAdapter.SmallViewHolder holder;
    final MainFragmentAdapter adapter;
    final int spacing;

    SmallItemSpacingDecoration(MainFragmentAdapter.SmallViewHolder holder, MainFragmentAdapter adapter, int spacing) {
        this.holder = holder;
        this.adapter = adapter;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, and then all four sides are set below.
        super.getItemOffsets(outRect, view, parent, state);
        // Insets add up between neighbours: with spacing 8, two adjacent items sit 16 px apart,
        // and rows sit 4dp apart.
        outRect.left = spacing;
        // The dp value is converted on every call through the adapter's context.
        outRect.bottom = DisplayUtils.dpToPx(adapter.context, 2.0F);
        outRect.right = spacing;
        outRect.top = DisplayUtils.dpToPx(adapter.context, 2.0F);
    }
}
