package com.mibebex.main.home.adapter;

import android.view.View;

/**
 * Despite its name, this calls the adapter's openWorkDetail for the bound position.
 */
final class FocusOnRemoveListener implements View.OnClickListener {

    private final FoucusOnAdpater adapter;

    private final int position;

    private FocusOnRemoveListener(FoucusOnAdpater adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FoucusOnAdpater adapter, int position) {
        return new FocusOnRemoveListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openWorkDetail(position, v);
    }
}
