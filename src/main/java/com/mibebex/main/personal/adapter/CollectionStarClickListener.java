/*
 * Built for one row at bind time, the listener looks the row up again in the adapter's response on
 * each click. It then asks the adapter's listener to collect the painting or uncollect it, passing
 * the position back.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.FormValidator;

/**
 * Toggles the star of a painting in a member's collections, using the starred state captured at
 * bind time. Without a signed-in user it only shows the login hint.
 */
class CollectionStarClickListener implements View.OnClickListener {
    final OtherCollectionAdapter adapter;
    final boolean starred;
    final int position;

    CollectionStarClickListener(OtherCollectionAdapter adapter, boolean starred, int position) {
        this.adapter = adapter;
        this.starred = starred;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The sign-in check comes before the network check, so a guest only ever gets the login
        // hint.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
        } else if (FormValidator.checkNetwork(adapter.context)) {
            ResponseCollectionList.DataBean.AttributesBean bean = adapter.response.getData().get(position).getAttributes();
            if (starred) {
                // Uncollect names the star record kept on the row.
                adapter.listener.uncollectItem(bean.getStar().getId(), position);
            } else {
                // Collect names the painting itself.
                adapter.listener.collectItem(bean.getPainting_id(), position);
            }
        }
    }
}
