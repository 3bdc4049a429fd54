/*
 * Forwards each click, with its view, to onPasteClick on the panel handed to create; each create
 * call returns a separate listener.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks to the panel's onPasteClick.
 */
final class PasteClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private PasteClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new PasteClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onPasteClick(view);
  }
}
