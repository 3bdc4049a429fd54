/*
 * Handles a click on the match rule screen by calling popActivity on the ActivityStack singleton,
 * whichever view was clicked.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class MatchRuleCloseListener implements View.OnClickListener {
  final MatchRuleActivity activity;

  MatchRuleCloseListener(MatchRuleActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ActivityStack.getInstance().popActivity();
  }
}
