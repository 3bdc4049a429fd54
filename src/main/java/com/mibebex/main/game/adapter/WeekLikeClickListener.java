/*
 * Toggles a like on a week-list painting. When the network check passes, it calls the adapter
 * callback's unlike with the like record's id, or like with the painting id, passing the row
 * position with either.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class WeekLikeClickListener
    implements android.view.View.OnClickListener
{
    final WeeklistAdapter adapter;
    /**
     * This is captured when the row was bound, so the click acts on that state and does not
     * re-read the painting.
     */
    final boolean isLiked;
    final Painting painting;
    final int position;

    WeekLikeClickListener(WeeklistAdapter adapter, boolean isLiked, Painting painting, int position)
    {
        super();
        this.adapter = adapter;
        this.isLiked = isLiked;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (FormValidator.checkNetwork(adapter.context))
        {
            if (isLiked)
            {
                Logger.d((Object) "\u53d6\u6d88\u70b9\u8d5e\u4f5c\u54c1");
                // The like record's own id, not the painting id, names what to remove.
                String id = painting.getAttributes().getLike().getId();
                adapter.callback.unlike(id, position);
            } else
            {
                Logger.d((Object) "\u70b9\u8d5e\u8be5\u4f5c\u54c1");
                adapter.callback.like(painting.getId(), position);
            }
        }
    }
}
