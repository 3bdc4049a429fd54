/*
 * Sizes grid cells for FirstActivity's adapter by looking up each position's view type. Ordinary
 * items take one span, so with a span count of 3, three items share a row while the footer fills a
 * row alone.
 */
package com.mibebex.main.main.ui;

import android.support.v7.widget.GridLayoutManager;

class FootSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FirstActivity activity;
    final GridLayoutManager manager;

    FootSpanSizeLookup(FirstActivity activity, GridLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // the footer view type (10090) spans the whole row
        return activity.adapter.getItemViewType(position) == 10090 ? manager.getSpanCount() : 1;
    }
}
