/*
 * Tells the grid how many columns each group list item takes, based on the adapter's view type at
 * that position.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.GridLayoutManager;

class GroupListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final GroupListActivity activity;
    final GridLayoutManager manager;

    GroupListSpanSizeLookup(GroupListActivity activity, GridLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    /**
     * With a grid of 2 columns, an item of the special type gets span 2 and sits alone on its row,
     * while every other item gets span 1.
     */
    @Override
    public int getSpanSize(int position) {
        // items of view type 10090 take the full row
        return 10090 == activity.adapter.getItemViewType(position) ? manager.getSpanCount() : 1;
    }
}
