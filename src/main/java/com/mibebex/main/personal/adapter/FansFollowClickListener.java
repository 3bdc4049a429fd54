/*
 * Handles a tap on the follow button of a fan row: when the device has a network connection it
 * asks the adapter's listener to unfollow or follow that fan, chosen by the follow state captured
 * when the row was bound. The position is passed along so the listener can update the same row
 * afterward.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.mibebex.main.util.FormValidator;
import com.orhanobut.logger.Logger;

class FansFollowClickListener implements View.OnClickListener {

    /**
     * Follow state captured at bind time, not read again at tap time.
     */
    final boolean isFollowed;
    final int position;
    final ResponseFansList.DataBean bean;
    final MyFocusFansAdapter adapter;

    FansFollowClickListener(MyFocusFansAdapter p, boolean isF, int pos, ResponseFansList.DataBean bean) {
        adapter = p;
        this.isFollowed = isF;
        this.position = pos;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Without a network connection the tap does nothing.
        if (FormValidator.checkNetwork(adapter.context)) {
            if (isFollowed) {//如果已经被关注则执行取消关注操作
                Logger.t("personal").d((Object) "取消关注");
                // Gives the list item at this position an empty Follow if it has none.
                if (adapter.fansList.getData().get(position).getAttributes().getFollow() == null) {
                    adapter.fansList.getData().get(position).getAttributes().setFollow(new Follow());
                }
                // Unfollowing passes the id of the follow record, while following passes the fan's
                // follower id.
                adapter.listener.unfollowFan(bean.getAttributes().getFollow().getId(), position);
            } else {//未被关注则执行关注操作
                Logger.t("personal").d((Object) "关注");
                adapter.listener.followFan(bean.getAttributes().getFollower_id(), position);
            }
        }
    }
}
