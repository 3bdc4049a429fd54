/*
 * Forwards a click on a painting image to FirstAdapter.openWorkDetails, using the position
 * captured when the row was bound; instances come only from create.
 */
package com.mibebex.main.main.adapter;

import android.view.View;

final class WorkClickListener implements View.OnClickListener {
    private final FirstAdapter adapter;
    private final int position;

    private WorkClickListener(FirstAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FirstAdapter adapter, int position) {
        return new WorkClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.openWorkDetails(position, view);
    }
}
