/*
 * Click listener for one activity, made through create(), that forwards each click to onRuleClick
 * on the GameActivity it holds.
 */
package com.mibebex.main.game.ui;

import android.view.View;

final class GameClickListener implements View.OnClickListener {

  private final GameActivity activity;

  private GameClickListener(GameActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GameActivity activity) {
    return new GameClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRuleClick(view);
  }
}
