/*
 * Built for each row with the liked flag and position from bind time. When online, a click reads
 * the painting at that position from paintingList and calls either unLike or like on the adapter's
 * listener, passing the position along for the answer.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.util.FormValidator;

/**
 * Like button on one of the user's paintings. The liked state is the one captured at bind time;
 * unliking names the like record, liking names the painting.
 */
class PaintingLikeClickListener implements View.OnClickListener {
    final PaintingListAdapter adapter;
    /**
     * Not updated by a click, so the row must be bound again with the new state before a second
     * click can send the opposite request.
     */
    final boolean liked;
    final int position;

    PaintingLikeClickListener(PaintingListAdapter adapter, boolean liked, int position) {
        this.adapter = adapter;
        this.liked = liked;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (FormValidator.checkNetwork(adapter.context)) {
            Painting painting = adapter.paintingList.getData().get(position);
            if (liked) {
                // Unliking needs the painting's Like record to be present and to carry its id.
                adapter.listener.unLike(painting.getAttributes().getLike().getId(), position);
            } else {
                adapter.listener.like(painting.getId(), position);
            }
        }
    }
}
