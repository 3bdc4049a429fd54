/*
 * Opens the works detail screen for the painting at the given position of GroupDetailItemAdapter's
 * list, using the adapter's context and with no login check.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

class GroupDetailWorkOpenListener implements View.OnClickListener {

    final GroupDetailItemAdapter adapter;

    final int position;

    GroupDetailWorkOpenListener(GroupDetailItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The painting id is read from the list at click time.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, (adapter.paintings.getData().get(position)).getId());
    }
}
