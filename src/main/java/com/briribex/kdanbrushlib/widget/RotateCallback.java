/*
 * Adapts ManipulationBox rotate events to a ScissorsPanelView by passing the degree and pivot
 * unchanged to the panel's onRotate. Instances come only from create.
 */
package com.briribex.kdanbrushlib.widget;

final class RotateCallback implements ManipulationBox.RotateListener {
  private final ScissorsPanelView panel;

  private RotateCallback(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static ManipulationBox.RotateListener create(ScissorsPanelView panel) {
    return new RotateCallback(panel);
  }

  @Override public void onRotate(float degree, float pivotX, float pivotY) {
    panel.onRotate(degree, pivotX, pivotY);
  }
}
