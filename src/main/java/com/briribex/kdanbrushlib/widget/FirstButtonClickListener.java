package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks on the first button to the panel's onCancelClick.
 */
final class FirstButtonClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private FirstButtonClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new FirstButtonClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCancelClick(view);
  }
}
