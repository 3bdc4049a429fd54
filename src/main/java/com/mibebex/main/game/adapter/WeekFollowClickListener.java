/*
 * Toggles following of a painting's author in the week list. Once the network check passes, it
 * asks the adapter's callback either to unfollow using the follow record's id or to follow using
 * the painting's member id, passing the row position with either. When offline the click does
 * nothing.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class WeekFollowClickListener
    implements android.view.View.OnClickListener
{
    final WeeklistAdapter adapter;
    final Follow follow;
    /**
     * This is the state when the row was bound. True leads to unfollow and false to follow, and it
     * is not re-read on click.
     */
    final boolean isFollowed;
    final int position;
    final Painting painting;

    WeekFollowClickListener(WeeklistAdapter adapter, boolean isFollowed, Follow follow, int position, Painting painting)
    {
        super();
        this.adapter = adapter;
        this.isFollowed = isFollowed;
        this.follow = follow;
        this.position = position;
        this.painting = painting;
    }

    @Override
    public void onClick(View view)
    {
        if (FormValidator.checkNetwork(adapter.context))
        {
            if (isFollowed)
            {
                Logger.d((Object) "\u53d6\u6d88\u5173\u6ce8");
                // Without a follow record there is no id to remove, so the click only logs.
                if (follow != null)
                {
                    String id = follow.getId();
                    adapter.callback.unfollow(id, position);
                }
            } else
            {
                Logger.d((Object) "\u5173\u6ce8\u7528\u6237");
                adapter.callback.follow(painting.getAttributes().getMember_id(), position);
            }
        }
    }
}
