/*
 * Handles a click on a like control in ActivitySelectAdapter rows. After the network check passes,
 * a liked painting is unliked by its like record id and an unliked one is liked by its painting
 * id. Both go through the adapter's callback with the row position.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class SelectLikeClickListener implements View.OnClickListener {
    final ActivitySelectAdapter adapter;
    final Painting painting;
    final boolean liked;
    final int position;

    SelectLikeClickListener(ActivitySelectAdapter adapter, boolean liked, Painting painting, int position) {
        this.adapter = adapter;
        this.liked = liked;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (FormValidator.checkNetwork(adapter.context)) {
            if (liked) {//已点赞
                Logger.d("取消点赞作品");
                // Unliking needs the like record's id, so getLike() must be non-null whenever
                // liked is true.
                String like_id = painting.getAttributes().getLike().getId();
                adapter.callback.unlike(like_id, position);
            } else {//未点赞
                Logger.d("点赞该作品");
                adapter.callback.like(painting.getId(), position);
            }
        }
    }
}
