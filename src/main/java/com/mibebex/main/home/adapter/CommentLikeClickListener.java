/*
 * Turns a like tap into a like or unlike call on the comment adapter's listener. It applies the
 * same network and login gates as the favorite listener.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FormValidator;

class CommentLikeClickListener implements View.OnClickListener {

    final WorksDetialCommentAdapter adapter;
    final boolean liked;

    CommentLikeClickListener(WorksDetialCommentAdapter adapter, boolean liked) {
        this.adapter = adapter;
        this.liked = liked;
    }

    @Override
    public void onClick(View v) {
        // With no network, the click ends here and nothing is sent.
        if (!FormValidator.checkNetwork(adapter.context)) {
            return;
        }
        // With no logged-in user, the adapter's login hint dialog is shown instead of sending
        // anything.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
            return;
        }
        // liked is the liked state at creation: true sends unlike, false sends like.
        if (liked) {
            com.orhanobut.logger.Logger.d((Object) "取消点赞作品");
            adapter.listener.unlike();
        } else {
            com.orhanobut.logger.Logger.d((Object) "点赞该作品");
            adapter.listener.like();
        }
    }
}
