/*
 * Drawer listener that reacts only to state changes; the slide, open and close callbacks do
 * nothing.
 */
package com.mibebex.main.main.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerStateListener implements DrawerLayout.DrawerListener {
  final MainActivity activity;

  DrawerStateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onDrawerSlide(View drawerView, float slideOffset) {

  }

  @Override public void onDrawerOpened(View drawerView) {

  }

  @Override public void onDrawerClosed(View drawerView) {

  }

  @Override public void onDrawerStateChanged(int newState) {
    // Runs on every state change (idle, dragging, settling), so one open or close gesture can
    // reload user info several times.
    activity.loadUserInfo();
  }
}
