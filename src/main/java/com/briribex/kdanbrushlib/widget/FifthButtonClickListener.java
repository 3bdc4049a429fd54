package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks on the fifth button to the panel's onPasteClick.
 */
final class FifthButtonClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private FifthButtonClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new FifthButtonClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onPasteClick(view);
  }
}
