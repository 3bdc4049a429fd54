/*
 * Forwards each rubbed bitmap from a BrushPreviewView to ScissorsPanelView.applyRub. The preview
 * then reaches the panel only through this wrapper.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.Bitmap;

final class RubCallback implements BrushPreviewView.OnRubListener {
  private final ScissorsPanelView panel;

  private RubCallback(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static BrushPreviewView.OnRubListener create(ScissorsPanelView panel) {
    return new RubCallback(panel);
  }

  @Override public void onRubbed(Bitmap bitmap) {
    panel.applyRub(bitmap);
  }
}
