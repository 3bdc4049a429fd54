/*
 * Scrolls the tab strip so that the selected tab's left edge, stored in tabRect, lines up with the
 * strip's left edge.
 */
package com.mibebex.main.game.ui;

class TabScrollRunnable implements Runnable {
  final TabsPageChangeListener listener;

  TabScrollRunnable(TabsPageChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.tabs.smoothScrollTo(listener.tabs.tabRect.left, 0);
  }
}
