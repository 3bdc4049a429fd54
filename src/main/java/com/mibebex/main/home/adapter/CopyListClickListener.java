/*
 * Routes a tap on a row of CopyListAdapter to openCopyDetail, passing the tapped view and the row
 * position captured at creation.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class CopyListClickListener implements View.OnClickListener {

    private final CopyListAdapter adapter;

    private final int position;

    private CopyListClickListener(CopyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static View.OnClickListener create(CopyListAdapter adapter, int position) {
        return new CopyListClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openCopyDetail(position, v);
    }
}
