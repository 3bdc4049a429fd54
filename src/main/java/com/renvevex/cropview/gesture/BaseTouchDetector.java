/*
 * Detects single-pointer drags and flings and reports them to a TransformListener. ACTION_DOWN
 * records the start point and obtains a VelocityTracker. ACTION_MOVE reports deltas only once the
 * movement passes the touch slop, then reports each delta from the last reported point. ACTION_UP
 * may report a fling, and both ACTION_UP and ACTION_CANCEL recycle the tracker. Subclasses
 * override getEventX and getEventY to choose which pointer is read.
 */
package com.renvevex.cropview.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class BaseTouchDetector implements TouchDetector {
  protected static final String TAG = BaseTouchDetector.class.getSimpleName();
  protected final float touchSlop;
  protected final float minFlingVelocity;
  protected VelocityTracker velocityTracker;
  protected TransformListener listener;
  protected float lastX;
  protected float lastY;
  /**
   * Becomes true once the slop is crossed and stays true until the next ACTION_DOWN.
   */
  protected boolean dragging;

  public BaseTouchDetector(Context context) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // The raw getAction() is compared, so actions that carry a pointer index match no case here.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker)
          velocityTracker.addMovement(ev);
        lastX = getEventX(ev);
        lastY = getEventY(ev);
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float x = getEventX(ev);
        float y = getEventY(ev);
        float dX = x - lastX;
        float dY = y - lastY;
        // lastX and lastY do not move until dragging starts, so the slop is measured from the down
        // point. With a slop of 8, a move of (6, 6) gives 8.49, which starts the drag, and the
        // first onDrag gets (6, 6).
        if (!dragging)
          dragging = Math.sqrt((dX * dX) + (dY * dY))
            >= touchSlop;
        if (dragging) {
          // setListener must have been called before any drag.
          listener.onDrag(dX, dY);
          lastX = x;
          lastY = y;
          if (null != velocityTracker) velocityTracker.addMovement(ev);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (dragging) {
          if (null != velocityTracker) {
            lastX = getEventX(ev);
            lastY = getEventY(ev);
            velocityTracker.addMovement(ev);
            // Velocity in pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            final float vX = velocityTracker.getXVelocity();
            final float vY = velocityTracker.getYVelocity();
            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
              // The velocity is passed negated.
              listener.onFling(lastX, lastY, -vX, -vY);
            }
          }
        }
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
    }
    // Always claims the event so later events of the gesture keep arriving.
    return true;
  }

  @Override
  public boolean isScaling() {
    return false;
  }

  @Override
  public void setListener(TransformListener transFormListener) {
    listener = transFormListener;
  }

  float getEventX(MotionEvent event) {
    return event.getX();
  }

  float getEventY(MotionEvent event) {
    return event.getY();
  }
}
