/*
 * Handles a follow button click in ActivitySelectAdapter rows. Once the network check passes, a
 * followed author is unfollowed by the follow record id and an unfollowed one is followed by
 * member id. Both go through the adapter's callback with the row position.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.FormValidator;

class SelectFollowClickListener implements View.OnClickListener {
    final ActivitySelectAdapter adapter;
    final Painting painting;
    final boolean followed;
    final int position;
    final Follow follow;

    SelectFollowClickListener(ActivitySelectAdapter adapter, boolean followed, Follow follow, int position, Painting painting) {
        this.adapter = adapter;
        this.followed = followed;
        this.follow = follow;
        this.position = position;
        this.painting = painting;
    }

    @Override
    public void onClick(View v) {
        if (FormValidator.checkNetwork(adapter.context)) {
            if (followed) {//关注了
                Logger.d("取消关注");
                // Without a Follow record there is no id to send, so a click in the followed state
                // then does nothing.
                if (follow != null) {
                    String follow_id = follow.getId();
                    adapter.callback.unfollow(follow_id, position);
                }
            } else {//没关注
                Logger.d("关注用户");
                // Follows the painting's author, identified by the member id, not the painting
                // itself.
                adapter.callback.follow(painting.getAttributes().getMember_id(), position);
            }
        }
    }
}
