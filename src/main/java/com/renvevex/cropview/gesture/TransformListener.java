/*
 * Callbacks the detectors report: drag deltas, a fling start point with negated velocity, and a
 * pinch scale with its focus point.
 */
package com.renvevex.cropview.gesture;

public interface TransformListener {
  void onDrag(float dx, float dy);

  void onFling(float startX, float startY,
               float velocityX, float velocityY);

  void onScale(float scale, float fX, float fY);
}
