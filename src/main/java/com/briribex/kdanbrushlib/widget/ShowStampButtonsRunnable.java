/*
 * Wraps a panel call as a Runnable; create is the only way to build one, and every run repeats the
 * call, so one instance can run more than once.
 */
package com.briribex.kdanbrushlib.widget;

/**
 * When run, calls showStampButtons on the panel it was created with.
 */
final class ShowStampButtonsRunnable implements Runnable {
  private final ScissorsPanelView panel;

  private ShowStampButtonsRunnable(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static Runnable create(ScissorsPanelView panel) {
    return new ShowStampButtonsRunnable(panel);
  }

  @Override public void run() {
    panel.showStampButtons();
  }
}
