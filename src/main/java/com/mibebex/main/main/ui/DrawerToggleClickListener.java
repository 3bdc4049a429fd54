/*
 * Toggles the navigation drawer on click: it opens the drawer when it is closed and closes it
 * otherwise.
 */
package com.mibebex.main.main.ui;

import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
  final MainActivity activity;

  DrawerToggleClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (activity.mainActivityDrawerlayout.isDrawerOpen(activity.navigation)) {
      // closeDrawers closes every open drawer in the layout, not only the navigation one.
      activity.mainActivityDrawerlayout.closeDrawers();
    } else {
      activity.mainActivityDrawerlayout.openDrawer(activity.navigation);
    }
  }
}
