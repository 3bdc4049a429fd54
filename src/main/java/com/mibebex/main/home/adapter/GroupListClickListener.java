/*
 * Sends a tap on a group entry of GroupListAdapter to openGroupDetail, carrying the tapped view
 * and the group id captured at creation instead of a position.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class GroupListClickListener implements View.OnClickListener {

    private final GroupListAdapter adapter;

    private final String groupId;

    private GroupListClickListener(GroupListAdapter adapter, String groupId) {
        this.adapter = adapter;
        this.groupId = groupId;
    }

    /**
     * The constructor is private, so this factory is the only way in.
     */
    public static View.OnClickListener create(GroupListAdapter adapter, String groupId) {
        return new GroupListClickListener(adapter, groupId);
    }

    @Override
    public void onClick(View v) {
        adapter.openGroupDetail(groupId, v);
    }
}
