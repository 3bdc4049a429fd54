/*
 * Opens the detail screen for one painting from an ActivitySelectAdapter row. It uses the
 * adapter's context and the painting id captured when the listener was built.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.home.ui.WorksDetailsActivity;

class SelectPaintingOpenListener implements View.OnClickListener {
    final ActivitySelectAdapter adapter;
    final Painting painting;

    SelectPaintingOpenListener(ActivitySelectAdapter adapter, Painting painting) {
        this.adapter = adapter;
        this.painting = painting;
    }

    @Override
    public void onClick(View v) {
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, painting.getId());
    }
}
