/*
 * Stateless shared click listener that passes each click to GameActivity's static back handler;
 * one instance serves every view.
 */
package com.mibebex.main.game.ui;

import android.view.View;

final class GameBackClickListener implements View.OnClickListener {

  private static final GameBackClickListener INSTANCE = new GameBackClickListener();

  private GameBackClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    GameActivity.onBackClick(view);
  }
}
