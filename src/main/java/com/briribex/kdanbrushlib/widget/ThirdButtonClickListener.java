package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks on the third button to the panel's onCopyClick.
 */
final class ThirdButtonClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private ThirdButtonClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new ThirdButtonClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCopyClick(view);
  }
}
