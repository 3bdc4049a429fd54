/*
 * Handles a follow control on a notification row by sending an unfollow or follow request to the
 * adapter's listener, with the row position. The choice depends on the followed state fixed at
 * construction, and requests go out only when FormValidator.checkNetwork returns true.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import com.mibebex.main.util.FormValidator;

class FollowToggleClickListener implements View.OnClickListener {
    final NotificationAdapter adapter;
    final boolean isFollowed;
    final int position;

    FollowToggleClickListener(NotificationAdapter adapter, boolean isFollowed, int position) {
        this.adapter = adapter;
        this.isFollowed = isFollowed;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When the check returns false the tap does nothing and no request is sent.
        if (FormValidator.checkNetwork(adapter.context)) {
            if (isFollowed) {
                com.orhanobut.logger.Logger.d((Object) "取消关注");
                com.orhanobut.logger.Logger.d((Object) ("dataId:" + adapter.notifications.getData().get(position).getAttributes().getFollow().getId()));
                adapter.listener.unfollowUser(adapter.notifications.getData().get(position).getAttributes().getFollow().getId(), position);
            } else {
                com.orhanobut.logger.Logger.d((Object) "关注");
                // Follow targets the notification's sender id, while unfollow uses the id of the
                // attached follow record.
                adapter.listener.followUser(adapter.notifications.getData().get(position).getAttributes().getSender_id(), position);
            }
        }
    }
}
