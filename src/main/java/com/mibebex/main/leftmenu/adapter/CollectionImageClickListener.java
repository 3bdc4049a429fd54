/*
 * Holds the adapter and a row position. A click reads that row from collectionList and starts
 * WorksDetailsActivity with the item's painting_id, not the collection item's own id.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

/**
 * Opens the details screen of the collected painting at this row.
 */
class CollectionImageClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final int position;

    CollectionImageClickListener(CollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The lookup runs at click time, so the list must still have an item at this position.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context,
                adapter.collectionList.getData().get(position).getAttributes().getPainting_id());
    }
}
