package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks on the fourth button to the panel's onRubClick.
 */
final class FourthButtonClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private FourthButtonClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new FourthButtonClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onRubClick(view);
  }
}
