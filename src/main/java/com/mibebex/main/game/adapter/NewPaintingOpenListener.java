/*
 * Opens the detail screen for one painting when its image is clicked. It passes the adapter's
 * context and the painting id captured when the row was bound.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.home.ui.WorksDetailsActivity;

class NewPaintingOpenListener implements View.OnClickListener {
    final ActivityNewAdapter adapter;
    final Painting painting;

    NewPaintingOpenListener(ActivityNewAdapter adapter, Painting painting) {
        this.adapter = adapter;
        this.painting = painting;
    }

    @Override
    public void onClick(View v) {
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, painting.getId());
    }
}
