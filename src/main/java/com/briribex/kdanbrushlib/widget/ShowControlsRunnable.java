/*
 * A Runnable that calls showControls on the held ScissorsPanelView each time it runs. It is built
 * through create.
 */
package com.briribex.kdanbrushlib.widget;

final class ShowControlsRunnable implements Runnable {
  private final ScissorsPanelView panel;

  private ShowControlsRunnable(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static Runnable create(ScissorsPanelView panel) {
    return new ShowControlsRunnable(panel);
  }

  @Override public void run() {
    panel.showControls();
  }
}
