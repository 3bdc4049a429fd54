/*
 * Bound to one row of the followed-people list, the listener reads the row's follow record from
 * the adapter's response only when clicked. It hands that record's id and the position to the
 * adapter's listener.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.mibebex.main.util.FormValidator;

/**
 * Unfollows the person of a row in the followed-people list; the row is removed when the presenter
 * reports success. It does nothing when the network is down.
 */
class FollowClickListener implements View.OnClickListener {
    final MyFocusPeopleAdapter adapter;
    final int position;

    FollowClickListener(MyFocusPeopleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // No sign-in check is made before the request.
        if (FormValidator.checkNetwork(adapter.context)) {
            // Unfollow names the follow record, not the member.
            adapter.listener.unfollowPeople(
                    adapter.response.getData().get(position).getAttributes().getFollow().getId(), position);
        }
    }
}
