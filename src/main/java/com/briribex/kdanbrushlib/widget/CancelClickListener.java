/*
 * A click adapter built only through create, which returns a new listener per call; each click
 * passes the clicked view on to onCancelClick.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks to the panel's onCancelClick.
 */
final class CancelClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private CancelClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new CancelClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCancelClick(view);
  }
}
