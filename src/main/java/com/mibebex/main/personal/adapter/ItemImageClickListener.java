/*
 * Keeps only the row position. On a click it reads the painting id from the adapter's response at
 * that moment and starts WorksDetailsActivity with the adapter's context.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

/**
 * Opens the detail screen of the painting in a row of a member's collections.
 */
class ItemImageClickListener implements View.OnClickListener {
    final OtherCollectionAdapter adapter;
    final int position;

    ItemImageClickListener(OtherCollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context,
                adapter.response.getData().get(position).getAttributes().getPainting_id());
    }
}
