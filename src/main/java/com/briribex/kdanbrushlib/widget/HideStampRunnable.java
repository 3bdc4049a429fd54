package com.briribex.kdanbrushlib.widget;

/**
 * When run, calls showStampButtons on the panel it was created with.
 */
final class HideStampRunnable implements Runnable {
  private final ScissorsPanelView panel;

  private HideStampRunnable(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static Runnable create(ScissorsPanelView panel) {
    return new HideStampRunnable(panel);
  }

  @Override public void run() {
    panel.showStampButtons();
  }
}
