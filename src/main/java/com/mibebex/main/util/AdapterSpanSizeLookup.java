/*
 * Span rule for a GridLayoutManager: items of view type 10090 take a whole row, every other item
 * takes one column.
 */
package com.mibebex.main.util;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RecyclerView.Adapter adapter;
    final GridLayoutManager layoutManager;

    AdapterSpanSizeLookup(RecyclerView.Adapter mAdapter, GridLayoutManager mLayoutManager) {
        this.adapter = mAdapter;
        this.layoutManager = mLayoutManager;
    }


    @Override
    public int getSpanSize(int position) {
        // 类型为10090的item占满整行
        if (10090 == adapter.getItemViewType(position)) {
            // The span count is read on each call, so a changed column count applies without
            // rebuilding the lookup.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
