/*
 * Toggles a star (collection) on a week-list painting. When the network check passes, it calls the
 * adapter callback's uncollect with the star record's id, or collect with the painting id, passing
 * the row position with either.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class WeekStarClickListener
    implements android.view.View.OnClickListener
{
    final WeeklistAdapter adapter;
    /**
     * This is the state when the row was bound. The click does not re-read it from the painting.
     */
    final boolean isStarred;
    final Painting painting;
    final int position;

    WeekStarClickListener(WeeklistAdapter adapter, boolean isStarred, Painting painting, int position)
    {
        super();
        this.adapter = adapter;
        this.isStarred = isStarred;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (FormValidator.checkNetwork(adapter.context))
        {
            if (isStarred)
            {
                Logger.d((Object) "\u53d6\u6d88\u6536\u85cf");
                // The star record's id, not the painting id, names the entry to remove.
                String id = painting.getAttributes().getStar().getId();
                adapter.callback.uncollect(id, position);
            } else
            {
                Logger.d((Object) "\u70b9\u51fb\u6536\u85cf");
                adapter.callback.collect(painting.getId(), position);
            }
        }
    }
}
