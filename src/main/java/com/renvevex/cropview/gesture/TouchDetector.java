/*
 * The contract shared by BaseTouchDetector and its subclasses: setting the listener, querying the
 * scaling state and receiving touch events.
 */
package com.renvevex.cropview.gesture;

import android.view.MotionEvent;

public interface TouchDetector {
  void setListener(TransformListener listener);

  boolean isScaling();

  boolean onTouchEvent(MotionEvent event);
}
