/*
 * Handles a click on a like control in ActivityNewAdapter rows. When the network check passes, it
 * removes the painting's existing like or adds a new one through the adapter's httpService, and
 * passes the row position along. When the check fails, nothing is sent.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class NewLikeClickListener implements View.OnClickListener {
    final ActivityNewAdapter adapter;
    final int position;
    final Painting painting;
    /**
     * Captured when the row was bound and not re-read on click, so the row has to be rebound after
     * the like state changes.
     */
    final boolean liked;

    NewLikeClickListener(ActivityNewAdapter adapter, boolean liked, Painting painting, int position) {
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
                // Unliking sends the like record's id, not the painting id, so getLike() must be
                // non-null whenever liked is true.
                String like_id = painting.getAttributes().getLike().getId();
                adapter.httpService.unlike(like_id, position);
            } else {//未点赞
                Logger.d("点赞该作品");
                adapter.httpService.like(painting.getId(), position);
            }
        }
    }
}
