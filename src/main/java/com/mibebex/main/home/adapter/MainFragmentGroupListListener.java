/*
 * Starts GroupListActivity from MainFragmentAdapter's context with an explicit intent.
 */
package com.mibebex.main.home.adapter;

import android.content.Intent;
import android.view.View;

import com.mibebex.main.home.ui.GroupListActivity;

class MainFragmentGroupListListener implements View.OnClickListener {

    final MainFragmentAdapter adapter;

    MainFragmentGroupListListener(MainFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // No extras are added to the intent, so nothing about the tapped item is passed on.
        Intent intent = new Intent(adapter.context, GroupListActivity.class);
        adapter.context.startActivity(intent);
    }
}
