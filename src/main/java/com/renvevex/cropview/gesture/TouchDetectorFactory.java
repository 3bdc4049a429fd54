/*
 * Chooses a detector by platform level and attaches the listener, so the returned detector is
 * ready to use.
 */
package com.renvevex.cropview.gesture;

import android.content.Context;
import android.os.Build;

public final class TouchDetectorFactory {
  public static TouchDetector create(Context context,
                                     TransformListener listener) {
    TouchDetector instance;
    final int version =
      Build.VERSION.SDK_INT;
    // Multi-pointer MotionEvent methods arrived with Eclair and ScaleGestureDetector with Froyo,
    // so older platforms get the simpler detectors.
    if (version < Build.VERSION_CODES.ECLAIR) {
      instance = new BaseTouchDetector(context);
    } else if (version < Build.VERSION_CODES.FROYO) {
      instance = new PointerTouchDetector(context);
    } else {
      instance = new ScaleTouchDetector(context);
    }
    instance.setListener(listener);

    return instance;
  }
}
