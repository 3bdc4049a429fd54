/*
 * Holds the adapter and a row position. A click reads the painting at that position from
 * paintingList and starts WorksDetailsActivity with the painting's own id.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

/**
 * Opens the details screen of the user's painting at this row.
 */
class PaintingImageClickListener implements View.OnClickListener {
    final PaintingListAdapter adapter;
    final int position;

    PaintingImageClickListener(PaintingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The lookup runs at click time against the current list.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context,
                adapter.paintingList.getData().get(position).getId());
    }
}
