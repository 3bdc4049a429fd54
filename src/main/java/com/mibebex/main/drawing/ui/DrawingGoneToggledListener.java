/*
 * Adapts a CompoundButton checked-state listener to DrawingActivity.onGoneToggled; since it fires
 * on every state change, setting the button's checked state from code also reaches the activity.
 */
package com.mibebex.main.drawing.ui;

import android.widget.CompoundButton;

/**
 * Passes the toggled button and its new checked state straight to the activity.
 */
final class DrawingGoneToggledListener implements CompoundButton.OnCheckedChangeListener {
  private final DrawingActivity activity;

  private DrawingGoneToggledListener(DrawingActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(DrawingActivity activity) {
    return new DrawingGoneToggledListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    activity.onGoneToggled(button, checked);
  }
}
