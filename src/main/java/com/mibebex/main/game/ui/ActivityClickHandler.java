/*
 * Stateless shared click listener that hands every click to the static back handler on
 * ActivityActivity, so one instance serves all views.
 */
package com.mibebex.main.game.ui;

import android.view.View;

final class ActivityClickHandler implements View.OnClickListener {

  private static final ActivityClickHandler INSTANCE = new ActivityClickHandler();

  private ActivityClickHandler() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    ActivityActivity.onBackClick(view);
  }
}
