/*
 * Navigation click listener that pops the top activity off the shared ActivityStack on every
 * click.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

class WeekNavClickListener implements View.OnClickListener {
  final WeekActivity activity;

  WeekNavClickListener(WeekActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityStack.getInstance().popActivity();
  }
}
