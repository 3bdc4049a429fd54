/*
 * Opens the work list screen from MainFragmentAdapter's context with the value 1.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorkListActivity;

class MainFragmentCopyListClickListener implements View.OnClickListener {

    final MainFragmentAdapter adapter;

    MainFragmentCopyListClickListener(MainFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener for the work list passes 0 here; the two listeners differ only in this
        // argument.
        WorkListActivity.startWorkListActivity(adapter.context, 1);
    }
}
