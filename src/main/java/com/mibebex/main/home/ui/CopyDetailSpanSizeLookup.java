/*
 * Tells the CopyDetailActivity grid how many columns each position spans, based on the view type
 * reported by the activity's adapter.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.GridLayoutManager;

class CopyDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final CopyDetailActivity activity;
    private final GridLayoutManager layoutManager;

    CopyDetailSpanSizeLookup(CopyDetailActivity activity, GridLayoutManager layoutManager) {
        this.activity=activity;
        this.layoutManager = layoutManager;
    }

    //类型为10090的item占满一整行
    @Override
    public int getSpanSize(int position) {
        // Example: with a span count of 3, a type-10090 item returns 3 and fills its row; any
        // other type returns 1.
        return 10090 == activity.adapter.getItemViewType(position) ? layoutManager.getSpanCount() : 1;
    }
}
