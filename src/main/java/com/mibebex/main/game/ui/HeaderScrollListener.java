package com.mibebex.main.game.ui;

import com.mibebex.ui_library.widget.scrollableviewpager.ScrollOffsetListener;

class HeaderScrollListener implements ScrollOffsetListener {
  final GameActivity activity;

  HeaderScrollListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollChanged(int currentY, int oldY, int maxY) {
    // The tabs stay still until the scroll reaches maxY and then move with it; the header moves at
    // half speed.
    float tabY = currentY < maxY ? 0 : currentY - maxY;
    activity.tabs.setTranslationY(tabY);
    activity.header.setTranslationY(currentY / 2);
  }
}
