/*
 * Adapts ManipulationBox translate events to a ScissorsPanelView by passing dx and dy unchanged to
 * onTranslate. Instances come only from create.
 */
package com.briribex.kdanbrushlib.widget;

final class TranslateCallback implements ManipulationBox.TranslateListener {
  private final ScissorsPanelView panel;

  private TranslateCallback(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static ManipulationBox.TranslateListener create(ScissorsPanelView panel) {
    return new TranslateCallback(panel);
  }

  @Override public void onTranslate(float dx, float dy) {
    panel.onTranslate(dx, dy);
  }
}
