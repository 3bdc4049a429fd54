/*
 * Click listener bound to one row of FoucusOnAdpater. create stores the adapter and the row
 * position, and a click passes that position and the clicked view to openWorkDetail.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

/**
 * Calls the adapter's openWorkDetail for the bound position.
 */
final class FocusOnWorkClickListener implements View.OnClickListener {

    private final FoucusOnAdpater adapter;

    /**
     * Final and fixed at creation, so a click always reports this position, even if the row now
     * shows other data.
     */
    private final int position;

    private FocusOnWorkClickListener(FoucusOnAdpater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FoucusOnAdpater adapter, int position) {
        return new FocusOnWorkClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openWorkDetail(position, v);
    }
}
