/*
 * Closes the search activity through the shared ActivityStack when the back view is clicked, with
 * no custom transition.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class SearchBackListener implements View.OnClickListener {
  final SearchActivity activity;

  SearchBackListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityStack.getInstance().finishActivity(activity);
  }
}
