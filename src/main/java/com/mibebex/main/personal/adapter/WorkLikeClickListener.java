/*
 * Built for one row at bind time, the listener reads the painting from the adapter's data on each
 * click. It then asks the adapter's listener to like the painting or unlike it, passing the
 * position back.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FormValidator;

/**
 * Toggles the like of a painting in a member's works, using the like state captured at bind time.
 * Without a signed-in user it only shows the login hint.
 */
class WorkLikeClickListener implements View.OnClickListener {
    final OtherWorkAdapter adapter;
    final boolean isLiked;
    final int position;

    WorkLikeClickListener(OtherWorkAdapter adapter, boolean isLiked, int position) {
        this.adapter = adapter;
        this.isLiked = isLiked;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sign-in is checked before the network, so a guest only sees the login dialog.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginDialog.show();
        } else if (FormValidator.checkNetwork(adapter.context)) {
            Painting painting = adapter.data.getData().get(position);
            if (isLiked) {
                // Unlike names the like record kept on the painting.
                adapter.listener.unlikePainting(painting.getAttributes().getLike().getId(), position);
            } else {
                // Like names the painting itself.
                adapter.listener.likePainting(painting.getId(), position);
            }
        }
    }
}
