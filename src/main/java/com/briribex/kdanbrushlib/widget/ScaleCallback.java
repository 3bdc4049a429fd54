/*
 * Adapts ManipulationBox scale events to a ScissorsPanelView by passing both scale factors and the
 * pivot unchanged to the panel's onScale. Instances come only from create.
 */
package com.briribex.kdanbrushlib.widget;

final class ScaleCallback implements ManipulationBox.ScaleListener {
  private final ScissorsPanelView panel;

  private ScaleCallback(ScissorsPanelView panel) {
    this.panel = panel;
  }

  public static ManipulationBox.ScaleListener create(ScissorsPanelView panel) {
    return new ScaleCallback(panel);
  }

  @Override public void onScale(float scaleX, float scaleY, float pivotX, float pivotY) {
    panel.onScale(scaleX, scaleY, pivotX, pivotY);
  }
}
