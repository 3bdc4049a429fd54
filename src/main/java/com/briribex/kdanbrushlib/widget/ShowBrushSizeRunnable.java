/*
 * A Runnable that calls showBrushSize on the held ScissorsPanelView each time it runs. It is built
 * through create.
 */
package com.briribex.kdanbrushlib.widget;

final class ShowBrushSizeRunnable implements Runnable {
  private final ScissorsPanelView panel;

  private ShowBrushSizeRunnable(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static Runnable create(ScissorsPanelView panel) {
    return new ShowBrushSizeRunnable(panel);
  }

  @Override public void run() {
    panel.showBrushSize();
  }
}
