/*
 * Shared stateless click listener that sends each click to the static navigation handler on
 * GameActivity, so a single instance is reused.
 */
package com.mibebex.main.game.ui;

import android.view.View;

final class GameNavigationClickListener implements View.OnClickListener {

  private static final GameNavigationClickListener INSTANCE = new GameNavigationClickListener();

  private GameNavigationClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    GameActivity.onNavigationClick(view);
  }
}
