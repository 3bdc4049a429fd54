/*
 * Makes BaseTouchDetector follow one chosen pointer in a multi-touch gesture. Before handing each
 * event to the base logic, it updates the active pointer id on down, up, cancel and pointer-up,
 * then resolves that id to this event's pointer index. The overridden getEventX and getEventY read
 * coordinates at that index.
 */
package com.renvevex.cropview.gesture;

import android.content.Context;
import android.view.MotionEvent;

import com.renvevex.cropview.PointerUtils;

public class PointerTouchDetector extends BaseTouchDetector {
  protected int activePointerId;
  protected int activePointerIndex;

  public PointerTouchDetector(Context context) {
    super(context);
    activePointerIndex = 0;
    activePointerId = MotionEvent.INVALID_POINTER_ID;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Masking strips the pointer index, so ACTION_POINTER_UP can match.
    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = ev.getPointerId(0);
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        int index = PointerUtils.getPointerIndex(ev.getAction());
        int pointerId = ev.getPointerId(index);
        if (pointerId == activePointerId) {
          // When the active pointer lifts, control passes to the other of the first two pointers;
          // lifting index 0 hands off to index 1.
          int newIndex = index == 0 ? 1 : 0;
          activePointerId = ev.getPointerId(newIndex);
          // Moving lastX and lastY to the new pointer stops the next drag delta from jumping by
          // the gap between fingers.
          lastX = ev.getX(newIndex);
          lastY = ev.getY(newIndex);
        }
        break;
    }
    activePointerIndex = ev.findPointerIndex(
      activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
    return super.onTouchEvent(ev);
  }

  @Override
  float getEventX(MotionEvent event) {
    try {
      return event.getX(activePointerIndex);
    } catch (Exception e) {
      return event.getX();
    }
  }

  @Override
  float getEventY(MotionEvent event) {
    try {
      return event.getY(activePointerIndex);
    } catch (Exception e) {
      return event.getY();
    }
  }
}
