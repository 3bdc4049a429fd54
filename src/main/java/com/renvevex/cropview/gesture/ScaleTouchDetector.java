/*
 * Adds pinch scaling to the pointer-following drag detector. Each event goes to the
 * ScaleGestureDetector first and then to the drag logic, so one event can produce both scale and
 * drag callbacks. isScaling reports whether a pinch is in progress.
 */
package com.renvevex.cropview.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ScaleTouchDetector extends PointerTouchDetector {
  protected final ScaleGestureDetector scaleDetector;

  public ScaleTouchDetector(Context context) {
    super(context);
    scaleDetector = new ScaleGestureDetector(
      context, new ScaleListener(this));
  }

  @Override
  public boolean isScaling() {
    return scaleDetector.isInProgress();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    scaleDetector.onTouchEvent(ev);
    return super.onTouchEvent(ev);
  }
}
