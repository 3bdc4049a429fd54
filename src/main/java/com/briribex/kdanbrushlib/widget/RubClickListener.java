/*
 * A click adapter for onRubClick: create, the only way to build it, wraps the given panel, and
 * every click passes its view along unchanged.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

/**
 * Sends clicks to the panel's onRubClick.
 */
final class RubClickListener implements View.OnClickListener {
  private final ScissorsPanelView panel;

  private RubClickListener(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static View.OnClickListener create(ScissorsPanelView panel) {
    return new RubClickListener(panel);
  }

  @Override public void onClick(View view) {
    panel.onRubClick(view);
  }
}
