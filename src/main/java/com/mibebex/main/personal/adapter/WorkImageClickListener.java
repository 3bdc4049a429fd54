/*
 * Keeps the row position. On a click it passes the id of the painting at that position in the
 * adapter's data to WorksDetailsActivity.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

/**
 * Opens the detail screen of the painting in a row of a member's works.
 */
class WorkImageClickListener implements View.OnClickListener {
    final OtherWorkAdapter adapter;
    final int position;

    WorkImageClickListener(OtherWorkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, adapter.data.getData().get(position).getId());
    }
}
