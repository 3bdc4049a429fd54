/*
 * Resizes a manipulation box from either of two corner handles. The touched handle decides which
 * rectangle corner moves, and the opposite corner is the scale pivot. Each move resizes the
 * rectangle model, then resizes and repositions the view, then scales the box's contents by the
 * width and height ratios.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.MotionEvent;
import android.view.View;

class ManipulationBoxResizeListener implements View.OnTouchListener {
        final ManipulationBox manipulationBox;

        ManipulationBoxResizeListener(ManipulationBox manipulationBox) {
            this.manipulationBox = manipulationBox;
        }

        float lastX;
        float lastY;
        /**
         * Distance from the touch to the dragged corner at ACTION_DOWN. Keeping it stops the
         * corner from jumping to the finger.
         */
        float offsetX;
        float offsetY;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float currentX = event.getRawX()
                    - manipulationBox.screenOffsetX;
            float currentY = event.getRawY()
                    - manipulationBox.screenOffsetY;
            // Any view other than the right-bottom handle is treated as the left-top handle.
            ManipulationBox.Rectangle.Point c = view == manipulationBox.rightBottomHandle ?
                    ManipulationBox.Rectangle.Point.RightBottom :
                    ManipulationBox.Rectangle.Point.LeftTop;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // track the initial click
                    lastX = currentX;
                    lastY = currentY;
                    offsetX = currentX - ManipulationBox.Rectangle.getPointX(manipulationBox.rectangle, c);
                    offsetY = currentY - ManipulationBox.Rectangle.getPointY(manipulationBox.rectangle, c);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float originalWidth = manipulationBox.rectangle.getWidth();
                    float originalHeight = manipulationBox.rectangle.getHeight();
                    // The corner's target is the finger position minus the grab offset. Grabbing 5
                    // px left of a corner at x 300 gives offset -5, so moving the finger to x 320
                    // puts the corner at 325.
                    manipulationBox.rectangle.resize(currentX - offsetX, currentY - offsetY, c);
                    // The ratios use the sizes from before the resize: a 200-wide rectangle
                    // resized to 250 gives wFactor 1.25. Under float division, a zero original
                    // width gives an infinite or NaN factor.
                    float wFactor = manipulationBox.rectangle.getWidth() / originalWidth;
                    float hFactor = manipulationBox.rectangle.getHeight() / originalHeight;
                    ManipulationBox.Rectangle.Point c2;
                    if (view == manipulationBox.rightBottomHandle) {
                        c2 = ManipulationBox.Rectangle.Point.LeftTop;
                    } else {
                        c2 = ManipulationBox.Rectangle.Point.RightBottom;
                    }
                    // The pivot is the corner opposite the dragged handle, and it is read after
                    // the resize.
                    float scalePivotX = ManipulationBox.Rectangle.getPointX(manipulationBox.rectangle, c2);
                    float scalePivotY = ManipulationBox.Rectangle.getPointY(manipulationBox.rectangle, c2);

                    // The view size is the rectangle size with fractions truncated to whole
                    // pixels.
                    ManipulationBox.resizeBox(manipulationBox, (int) manipulationBox.rectangle.getWidth(), (int) manipulationBox.rectangle.getHeight());


                    manipulationBox.setX(manipulationBox.rectangle.getLeft());
                    manipulationBox.setY(manipulationBox.rectangle.getTop());

                    manipulationBox.scaleBy(wFactor, hFactor, scalePivotX, scalePivotY);
                    break;
                }
            }
            return true;
        }
    }
