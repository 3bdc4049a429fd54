/*
 * Likes or unlikes the tapped painting of CopyDetailItemAdapter through its actionListener, or
 * shows the login hint dialog when no user is signed in.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;

class CopyDetailLikeListener implements View.OnClickListener {

    final CopyDetailItemAdapter adapter;

    final boolean liked;
    final int position;

    CopyDetailLikeListener(CopyDetailItemAdapter adapter, boolean liked, int position) {
        this.adapter = adapter;
        this.liked = liked;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
            return;
        }
        // The two branches send different ids. unLikePainting gets the id of the existing like
        // record, and likePainting gets the painting id; position goes back in both.
        if (liked) {
            adapter.actionListener.unLikePainting((adapter.paintingList.getData().get(position)).getAttributes().getLike().getId(), position);
        } else {
            adapter.actionListener.likePainting(adapter.paintingList.getData().get(position).getId(), position);
        }

    }
}
