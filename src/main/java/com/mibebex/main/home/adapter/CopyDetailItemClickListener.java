/*
 * Opens the works detail screen for the tapped entry of CopyDetailItemAdapter's painting list, or
 * shows the adapter's login hint dialog instead when no user is signed in.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;

class CopyDetailItemClickListener implements View.OnClickListener {

    final CopyDetailItemAdapter adapter;

    final int position;

    CopyDetailItemClickListener(CopyDetailItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Signed-out taps stop after the dialog, so the painting list is never read for them.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginHintDialog.show();
            return;
        }
        // position indexes paintingList's data as it stands at tap time.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, adapter.paintingList.getData().get(position).getId());
    }
}
