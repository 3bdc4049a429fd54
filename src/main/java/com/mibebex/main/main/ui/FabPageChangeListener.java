/*
 * Tab-synced page listener that shows the floating action button only on the first page.
 */
package com.mibebex.main.main.ui;

import android.support.design.widget.TabLayout;
import android.view.View;

class FabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
  final MainActivity activity;

  FabPageChangeListener(MainActivity activity, TabLayout tabLayout) {
    super(tabLayout);
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    // Calling super first keeps the tab indicator in step with the pager before the button
    // visibility changes.
    super.onPageSelected(position);
    if (position == 0) {
      activity.fab.setVisibility(View.VISIBLE);
    } else {
      // GONE also removes the button's layout space on every page after the first.
      activity.fab.setVisibility(View.GONE);
    }
  }
}
