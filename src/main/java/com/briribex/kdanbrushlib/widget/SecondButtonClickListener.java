package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks on the second button to the panel's onCutClick.
 */
final class SecondButtonClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private SecondButtonClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new SecondButtonClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCutClick(view);
  }
}
