/*
 * Turns a favorite tap into a collect or uncollect call on the comment adapter's listener. It
 * sends nothing unless two gates pass in order: first the network check, then the presence of a
 * logged-in user.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FormValidator;

class CommentFavoriteClickListener implements View.OnClickListener {

    final WorksDetialCommentAdapter adapter;
    final boolean starred;

    CommentFavoriteClickListener(WorksDetialCommentAdapter adapter, boolean starred) {
        this.adapter = adapter;
        this.starred = starred;
    }

    @Override
    public void onClick(View v) {
        // If the network check fails, the click ends here with no call and no dialog.
        if (!FormValidator.checkNetwork(adapter.context)) {
            return;
        }
        // With no user, the adapter's login hint dialog is shown and nothing is sent.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
            return;
        }
        // starred is the favorited state at creation: true sends uncollect, false sends collect.
        if (starred) {
            com.orhanobut.logger.Logger.d((Object) "取消收藏");
            adapter.listener.uncollect();
        } else {
            com.orhanobut.logger.Logger.d((Object) "点击收藏");
            adapter.listener.collect();
        }
    }
}
