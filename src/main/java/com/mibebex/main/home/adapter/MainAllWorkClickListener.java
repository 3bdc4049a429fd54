/*
 * Opens the works detail screen for the painting at the captured position of MainAllItemAdapter's
 * list, using the adapter's context.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorksDetailsActivity;

class MainAllWorkClickListener implements View.OnClickListener {

    final MainAllItemAdapter adapter;

    final int position;

    MainAllWorkClickListener(MainAllItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // paintings is indexed directly as a List, at click time.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, adapter.paintings.get(position).getId());
    }
}
