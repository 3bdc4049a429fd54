/*
 * Handles a tap on a followed group row: when no user is stored it shows the adapter's login hint
 * dialog, otherwise it opens the group detail screen for that row.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.GroupDetailActivity;

class GroupClickListener implements View.OnClickListener {
    final MyFocusGroupAdapter adapter;

    final int position;

    GroupClickListener(MyFocusGroupAdapter myFocusGroupAdapter, int pos) {
        this.adapter = myFocusGroupAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
        } else {
            // The category id is read from the adapter's current response at tap time, using the
            // position captured when the row was bound.
            GroupDetailActivity.startGroupDetailActivity(adapter.context, adapter.response.getData().get(position).getAttributes().getCategory_id());
        }
    }
}
