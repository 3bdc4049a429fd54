/*
 * Turns a tap on a work's like control into an unlike or like request on the adapter's presenter.
 * The branch depends on the liked state fixed at construction, and the row position is passed
 * along.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

class WorkLikeClickListener implements View.OnClickListener {
    final boolean isLiked;
    final int position;
    final SearchWorkListAdapter adapter;

    WorkLikeClickListener(SearchWorkListAdapter adapter, boolean isLiked, int position) {
        this.adapter = adapter;
        this.isLiked = isLiked;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (isLiked) {
            com.orhanobut.logger.Logger.d((Object) "取消作品点赞");
            com.orhanobut.logger.Logger.d((Object) ("dataId:=" + adapter.response.getData().get(position).getAttributes().getLike().getId()));
            // Unlike sends the id of the row's like record, while like sends the work's own id.
            adapter.listener.unlikeWork(adapter.response.getData().get(position).getAttributes().getLike().getId(), position);
        } else {
            adapter.listener.likeWork(adapter.response.getData().get(position).getId(), position);
        }
    }
}
