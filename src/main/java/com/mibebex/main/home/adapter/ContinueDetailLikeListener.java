/*
 * Likes or unlikes a row of ContinueDetailItemAdapter through the adapter's callback, or shows the
 * login dialog instead when no user is signed in.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;

class ContinueDetailLikeListener implements View.OnClickListener {

    final ContinueDetailItemAdapter adapter;

    final boolean liked;
    final int position;

    ContinueDetailLikeListener(ContinueDetailItemAdapter adapter, boolean liked, int position) {
        this.adapter = adapter;
        this.liked = liked;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginDialog.show();
            return;
        }
        // liked is fixed when the listener is built. A liked row sends the id of its existing like
        // record to unlike, and an unliked row sends the work's own id to like; both pass position
        // back.
        if (liked) {
            adapter.callback.unlike((adapter.data.getData().get(position)).getAttributes().getLike().getId(), position);
        } else {
            adapter.callback.like(adapter.data.getData().get(position).getId(), position);
        }
    }
}
