/*
 * Passes a tap on a row of GroupDetailItemAdapter to openPersonalPage, along with the tapped view
 * and the position fixed at creation.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class GroupDetailItemListener implements View.OnClickListener {

    private final GroupDetailItemAdapter adapter;

    private final int position;

    private GroupDetailItemListener(GroupDetailItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The constructor is private, so callers build instances only through this factory.
     */
    public static View.OnClickListener create(GroupDetailItemAdapter adapter, int position) {
        return new GroupDetailItemListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openPersonalPage(position, v);
    }
}
