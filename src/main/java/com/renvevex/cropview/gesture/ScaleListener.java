/*
 * Bridges ScaleGestureDetector callbacks to the owning ScaleTouchDetector's listener, passing each
 * event's scale factor and focus point.
 */
package com.renvevex.cropview.gesture;

import android.view.ScaleGestureDetector;

class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
  final ScaleTouchDetector touchDetector;

  ScaleListener(ScaleTouchDetector scaleTouchDetector) {
    this.touchDetector = scaleTouchDetector;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    final float scale = detector.getScaleFactor();
    // Non-finite factors are dropped and never reach the listener.
    if (Float.isNaN(scale) || Float.isInfinite(scale))
      return false;
    touchDetector.listener.onScale(
      scale, detector.getFocusX(), detector.getFocusY()
    );
    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    // Accepts every pinch start.
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
  }
}
