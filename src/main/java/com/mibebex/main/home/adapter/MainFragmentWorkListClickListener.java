/*
 * Opens the work list screen from MainFragmentAdapter's context with the value 0.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.home.ui.WorkListActivity;

class MainFragmentWorkListClickListener implements View.OnClickListener {

    final MainFragmentAdapter adapter;

    MainFragmentWorkListClickListener(MainFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only this argument differs from the copy-list listener, which passes 1.
        WorkListActivity.startWorkListActivity(adapter.context, 0);
    }
}
