/*
 * Wraps a ScissorsPanelView as a BrushSizeListener. The constructor is private, so create is the
 * only way to get one.
 */
package com.briribex.kdanbrushlib.widget;

final class BrushSizeCallback implements ScissorsPanelView.BrushSizeAdjuster.BrushSizeListener {
  private final ScissorsPanelView panel;

  private BrushSizeCallback(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static ScissorsPanelView.BrushSizeAdjuster.BrushSizeListener create(ScissorsPanelView panel) {
    return new BrushSizeCallback(panel);
  }
}
