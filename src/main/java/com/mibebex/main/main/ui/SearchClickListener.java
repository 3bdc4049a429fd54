/*
 * On click, opens the search activity through the main activity's readyGo.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.main.topmenu.ui.SearchActivity;

class SearchClickListener implements View.OnClickListener {
  final MainActivity activity;

  SearchClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.readyGo(SearchActivity.class);
  }
}
