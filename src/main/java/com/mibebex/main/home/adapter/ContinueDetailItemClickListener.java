/*
 * Opens the works detail screen for the tapped row of ContinueDetailItemAdapter, but only for a
 * signed-in user; otherwise it shows the adapter's login dialog.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;

class ContinueDetailItemClickListener implements View.OnClickListener {

    final ContinueDetailItemAdapter adapter;

    final int position;

    ContinueDetailItemClickListener(ContinueDetailItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no user, the row is not opened: the dialog is shown and the click ends here.
        if (UserManager.getInstance().getUser() == null) {
            adapter.loginDialog.show();
            return;
        }
        // position indexes the adapter's data as it stands when the tap happens.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, (adapter.data.getData().get(position)).getId());
    }
}
