/*
 * Built for one row at bind time, the listener reads the row's attributes from the adapter's data
 * on each click. It then asks the adapter's listener to follow or unfollow, passing the position
 * back for the row update.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FormValidator;

/**
 * Toggles follow for a row of another member's followed-people list, using the follow state
 * captured at bind time. Without a signed-in user it only shows the login hint.
 */
class FocusPeopleFollowClickListener implements View.OnClickListener {
    final OtherFocusPeopleAdapter adapter;
    final boolean isFollowed;
    final int position;

    FocusPeopleFollowClickListener(OtherFocusPeopleAdapter adapter, boolean isFollowed, int position) {
        this.adapter = adapter;
        this.isFollowed = isFollowed;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sign-in is checked first, so a guest never reaches the network check.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginDialog.show();
        } else if (FormValidator.checkNetwork(adapter.context)) {
            ResponseMyFocusPeople.DataBean.AttributesBean bean = adapter.data.getData().get(position).getAttributes();
            if (isFollowed) {
                // Unfollow names the follow record kept on the row.
                adapter.listener.unfollowPeople(bean.getFollow().getId(), position);
            } else {
                // Follow names the member, not a follow record.
                adapter.listener.followPeople(bean.getMember_id(), position);
            }
        }
    }
}
