/*
 * Likes or unlikes a painting in GroupDetailItemAdapter through the adapter's listener, calling it
 * directly with no signed-in check.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

class GroupDetailLikeListener implements View.OnClickListener {

    final GroupDetailItemAdapter adapter;

    final boolean liked;
    final int position;

    GroupDetailLikeListener(GroupDetailItemAdapter adapter, boolean liked, int position) {
        this.adapter = adapter;
        this.liked = liked;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An already liked painting is unliked by its like record's id; otherwise the painting's
        // own id goes to likePainting. Both calls also carry position.
        if (liked) {
            adapter.listener.unlikePainting((adapter.paintings.getData().get(position)).getAttributes().getLike().getId(), position);
        } else {
            adapter.listener.likePainting(adapter.paintings.getData().get(position).getId(), position);
        }
    }
}
