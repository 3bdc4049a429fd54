/*
 * Turns touches on this view into pan and pinch-zoom changes of a shared CanvasBound rectangle,
 * which holds the canvas's on-screen position and size, and passes each change to registered
 * CanvasListener views. One-finger moves shift the bound by the finger's step. A lazily created
 * ScaleGestureDetector sees every event, and its listener grows or shrinks the bound around the
 * pinch focus. A bound must be set before touches arrive while scaling is allowed, because
 * touch-down converts points through it. resizeCanvas puts the bound back at the origin, as wide
 * as this view.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

public class ScaleHandlerView extends View {
    private CanvasBound canvasBound;
    /**
     * Only when true does onTouchEvent pan and return true; on Android, returning false for
     * ACTION_DOWN stops the rest of that gesture from reaching this view.
     */
    private boolean allowScale = false;
    PointF touchDownPoint;
    PointF rawTouchDownPoint;
    /**
     * Replaced by a zero point on each touch-down, then overwritten on every move before it is
     * handed to CanvasBound.translate.
     */
    PointF translation = new PointF(0, 0);
    /**
     * Null at the start of each pinch; afterwards it holds the previous event's focus, so
     * focusDelta is how far the focus moved since then.
     */
    private PointF focusPoint;
    private PointF focusDelta;
    /**
     * It is never reassigned here, so scaleDelta is the detector's per-event factor minus 1.
     */
    private float lastScale = 1.0f;
    private float scaleDelta = 1.0f;
    private boolean scaling = false;
    private ArrayList<CanvasListener> listeners = new ArrayList<CanvasListener>();
    /**
     * Once a second pointer goes down or up, panning stays blocked until the next ACTION_UP or
     * ACTION_DOWN, so the finger left after a pinch cannot drag the bound.
     */
    private boolean multiTouch = false;
    private ScaleGestureDetector scaleDetector;
    private OnScaleStatusListener scaleStatusListener;

    public ScaleHandlerView(Context context) {
        super(context);
    }

    public ScaleHandlerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleHandlerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current scaleDelta is sent along: the last pinch's value, or 1.0 before any pinch.
     */
    public void resizeCanvas() {
        canvasBound.zoomTo(getWidth());
        invalidate();
        notifyCanvasBoundChanged();
        notifyScaleChanged();
    }

    /**
     * A rectangle in screen coordinates whose initial size is the canvas's own size; current width
     * divided by initialWidth is the zoom that minScale and maxScale limit.
     */
    public static class CanvasBound extends RectF {
        float minScale = 0.5f;
        float maxScale = 4.0f;
        int initialWidth;
        int initialHeight;

        public CanvasBound(int left, int top, int right, int bottom) {
            super(left, top, right, bottom);
            initialWidth = right - left;
            initialHeight = bottom - top;
        }

        /**
         * Example: left 100, width 2000, initialWidth 1000 gives scaleX 2, so screen x 300 maps to
         * canvas x (300 - 100) / 2 = 100.
         */
        public PointF toCanvasPoint(float x, float y) {
            float scaleX = width() / initialWidth;
            float scaleY = height() / initialHeight;

            float canvasX = (x - left) /  scaleX;
            float canvasY = (y - top) /  scaleY;

            return new PointF(canvasX, canvasY);
        }

        // Moves the bound, then grows it around the focus; the new size is kept only between the scale limits.
        public void scaleAround(PointF translate, float scale, PointF focus) {
            float newLeft, newRight, newTop, newBottom;
            set(left + translate.x, top + translate.y, right + translate.x, bottom + translate.y);

            // Each edge moves away from the focus by its distance times scale, so the focus point
            // stays put and width and height both grow by (1 + scale). Example: left 0, right
            // 1000, focus 400, scale 0.1 gives -40 and 1060, width 1100. The translation above is
            // kept even when the size change is rejected.
            newLeft = left - (focus.x - left) * scale;
            newRight = right + (right - focus.x) * scale;
            newTop = top - (focus.y - top) * scale;
            newBottom = bottom + (bottom - focus.y) * scale;
            float newWidth = newRight - newLeft;
            float newXScale = newWidth / initialWidth;
            // The limits are exclusive and a step that would reach them is dropped whole, not
            // clamped; since height scales by the same factor, checking width alone is enough.
            if (newXScale < maxScale && newXScale > minScale) {
                left = newLeft;
                right = newRight;
                top = newTop;
                bottom = newBottom;
            }
        }

        public void translate(PointF translate) {
            set(left + translate.x, top + translate.y, right + translate.x, bottom + translate.y);
        }

        /**
         * Example: initial 1000x500 zoomed to width 800 gives a 0,0 to 800x400 bound, so the
         * aspect ratio is kept.
         */
        public void zoomTo(float width) {
            float scale = width / initialWidth;
            set(0, 0, initialWidth*scale, initialHeight*scale);
        }

        public int getInitialWidth() {
            return initialWidth;
        }

        public int getInitialHeight() {
            return initialHeight;
        }
    }

    public void setCanvasBound(CanvasBound canvasBound) {
        this.canvasBound = canvasBound;
        notifyCanvasBoundChanged();
    }

    public CanvasBound getCanvasBound() {
        return canvasBound;
    }

    public void addListener(CanvasListener l) {
        listeners.add(l);
    }

    /**
     * Makes a view follow the bound: a view that is a CanvasListener (DrawView, BackgroundView) is
     * added once, so calling this again for the same view on every layout pass adds no duplicate.
     */
    public void setTargetView(View view) {
        if (view instanceof CanvasListener && !listeners.contains(view)) {
            addListener((CanvasListener) view);
        }
    }

    private void notifyScaleChanged() {
        for (CanvasListener l : listeners) {
            if (l != null) {
                l.onScaleChanged(scaleDelta);
            }
        }
    }

    private void notifyCanvasBoundChanged() {
        for (CanvasListener l : listeners) {
            if (l != null) {
                l.onCanvasBoundChanged(canvasBound);
            }
        }
    }

    public void setAllowScale(boolean allow) {
        allowScale = allow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean dealed = false;

        // Created on the first touch and fed every event before the allowScale check.
        if (scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener());
        }

        scaleDetector.onTouchEvent(event);

        if (allowScale) {
            dealed = true;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                multiTouch = false;
                translation = new PointF();
                touchDownPoint = canvasBound.toCanvasPoint(event.getX(), event.getY());
                // Canvas-space point under the finger at touch-down, taken from raw screen
                // coordinates; every later move is measured from it.
                rawTouchDownPoint = canvasBound.toCanvasPoint(event.getRawX(), event.getRawY());
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                multiTouch = true;
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                multiTouch = true;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                multiTouch = false;
            }

            if (!multiTouch) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates are used so the point does not move with this view;
                    // the difference from the touch-down point in canvas units, converted back to
                    // screen units, is the pan step applied on each move.
                    PointF canvasPoint = canvasBound.toCanvasPoint(event.getRawX(), event.getRawY());
                    // Example: with the bound twice its initial width, a step of 10 canvas units
                    // becomes 20 screen pixels.
                    translation.x = (canvasPoint.x - rawTouchDownPoint.x) * canvasBound.width() / canvasBound.getInitialWidth();
                    translation.y = (canvasPoint.y - rawTouchDownPoint.y) * canvasBound.height() / canvasBound.getInitialHeight();
                    // canvasPoint is measured against the bound as already moved, so each move
                    // shifts it by the finger's step since the last move.
                    canvasBound.translate(translation);
                    invalidate();
                    notifyCanvasBoundChanged();
                }
            }
        }

        return dealed;
    }

    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false tells the detector the event was not handled, so it keeps gathering
            // span change until an event is handled.
            if (canvasBound == null) {
                return false;
            }

            // A factor of 1.05 gives 0.05, which makes scaleAround widen the bound by 5%.
            scaleDelta = detector.getScaleFactor() - lastScale;
            // On the first event of a pinch focusDelta is zero, so there is no pan; after that,
            // moving both fingers together pans the bound.
            if (focusPoint == null) {
                focusDelta = new PointF(0, 0);
                focusPoint = new PointF(detector.getFocusX(), detector.getFocusY());
            } else {
                focusDelta.set(detector.getFocusX() - focusPoint.x, detector.getFocusY() - focusPoint.y);
            }
            focusPoint.set(detector.getFocusX(), detector.getFocusY());
            canvasBound.scaleAround(focusDelta, scaleDelta, focusPoint);

            invalidate();
            notifyCanvasBoundChanged();
            // The delta is sent even when scaleAround refused the size change.
            dispatchScale(scaleDelta);

            if(scaleStatusListener != null) {
                // leftSpace is initialWidth minus the current width: initial 1000 and width 800
                // give 200, and zooming past the initial width makes it negative.
                scaleStatusListener.onScaleStatus(canvasBound.getInitialWidth() - (canvasBound.right - canvasBound.left), scaleDelta);
            }
            return true;
        }

        private void dispatchScale(float scale){
            for (CanvasListener l : listeners) {
                l.onScaleChanged(scale);
            }
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Clearing the focus makes the next onScale start a fresh focus delta instead of
            // jumping from the last pinch's focus.
            focusPoint = null;
            scaling = true;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            scaling = false;
            super.onScaleEnd(detector);
        }
    }

    /**
     * Listeners receive the same CanvasBound instance, which changes in place, and a per-event
     * scale delta rather than the total zoom.
     */
    public interface CanvasListener {
        public void onScaleChanged(float scaleDelta);

        public void onCanvasBoundChanged(CanvasBound canvasBound);
    }

    public void setOnScaleStatuListener(OnScaleStatusListener scaleStatusListener) {
        this.scaleStatusListener = scaleStatusListener;
    }

    public interface OnScaleStatusListener {
        public void onScaleStatus(float leftSpace, float scaleFactor);
    }
}
