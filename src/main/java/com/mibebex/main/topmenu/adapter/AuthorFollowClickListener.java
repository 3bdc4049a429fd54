/*
 * Turns a tap on an author row's follow control into a follow or unfollow request on the adapter's
 * listener. The branch depends on the followed state captured when the listener was built, and the
 * row position is passed along with the id.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

class AuthorFollowClickListener implements View.OnClickListener {
    final boolean isFollowed;
    final int position;
    final SearchAuthorAdapter adapter;

    AuthorFollowClickListener(SearchAuthorAdapter adapter, boolean isFollowed, int position) {
        this.adapter = adapter;
        this.isFollowed = isFollowed;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (isFollowed) {
            com.orhanobut.logger.Logger.d((Object) "取消关注");
            com.orhanobut.logger.Logger.d((Object) ("dataId:" + adapter.response.getData().get(position).getAttributes().getFollow().getId()));
            // Unfollow sends the id of the follow record attached to the author, while follow
            // sends the author's own id. Both ids are read from the response at click time.
            adapter.listener.unfollowUser(adapter.response.getData().get(position).getAttributes().getFollow().getId(), position);
        } else {
            com.orhanobut.logger.Logger.d((Object) "关注");
            adapter.listener.followUser(adapter.response.getData().get(position).getId(), position);
        }
    }
}
