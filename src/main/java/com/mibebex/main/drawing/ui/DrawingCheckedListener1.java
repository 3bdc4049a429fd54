package com.mibebex.main.drawing.ui;

import android.widget.CompoundButton;

/**
 * Passes the toggled button and its new checked state straight to the activity.
 */
final class DrawingCheckedListener1 implements CompoundButton.OnCheckedChangeListener {
  private final DrawingActivity activity;

  private DrawingCheckedListener1(DrawingActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(DrawingActivity activity) {
    return new DrawingCheckedListener1(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    activity.onGoneToggled(button, checked);
  }
}
