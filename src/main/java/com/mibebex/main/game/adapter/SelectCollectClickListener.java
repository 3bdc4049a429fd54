/*
 * Handles a click on a collect control in ActivitySelectAdapter rows. After the network check
 * passes, a starred painting is uncollected by its star record id and an unstarred one is
 * collected by its painting id. Both go through the adapter's callback with the row position.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class SelectCollectClickListener implements View.OnClickListener {
    final ActivitySelectAdapter adapter;
    final Painting painting;
    /**
     * Star state read at bind time; it decides which of the two requests a click sends.
     */
    final boolean starred;
    final int position;

    SelectCollectClickListener(ActivitySelectAdapter adapter, boolean starred, Painting painting, int position) {
        this.adapter = adapter;
        this.starred = starred;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (FormValidator.checkNetwork(adapter.context)) {
            if (starred) {//已收藏
                Logger.d("取消收藏");
                // Uncollecting needs the star record's id, so getStar() must be non-null whenever
                // starred is true.
                String star_id = painting.getAttributes().getStar().getId();
                adapter.callback.uncollect(star_id, position);
            } else {//未收藏
                Logger.d("点击收藏");
                adapter.callback.collect(painting.getId(), position);
            }
        }
    }
}
