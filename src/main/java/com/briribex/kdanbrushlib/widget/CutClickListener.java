/*
 * Turns clicks into onCutClick calls on the panel given to create, which is the only way to build
 * one and makes a new listener per call.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks to the panel's onCutClick.
 */
final class CutClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private CutClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new CutClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCutClick(view);
  }
}
