/*
 * Binds one panel to a click: create makes a fresh listener on each call, and every click passes
 * the clicked view straight to onCopyClick.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks to the panel's onCopyClick.
 */
final class CopyClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private CopyClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new CopyClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onCopyClick(view);
  }
}
