/*
 * Rotates a manipulation box as a handle is dragged around the rectangle's center. Each move
 * measures the angle of the touch about the center and applies the change since the previous event
 * to the rectangle model. The view rotation is then set to the model's angle, and the contents are
 * rotated by the same step about the center.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.MotionEvent;
import android.view.View;

class ManipulationBoxRotateListener implements View.OnTouchListener {
        final ManipulationBox manipulationBox;
        ManipulationBoxRotateListener(ManipulationBox manipulationBox) {
            this.manipulationBox = manipulationBox;
        }
        float currentX;
        float currentY;
        /**
         * Angle of the previous event about the center. It is replaced on every move, so rotation
         * builds up in small steps.
         */
        float startAngle;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            currentX = event.getRawX()
                    - manipulationBox.screenOffsetX;
            currentY = event.getRawY()
                    - manipulationBox.screenOffsetY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // loosely track the initial click
                    startAngle = manipulationBox.getAngle(manipulationBox.rectangle.getCenterX(),
                            manipulationBox.rectangle.getCenterY(), currentX, currentY);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // rotate the rectangles together
                    float endAngle = manipulationBox.getAngle(manipulationBox.rectangle.getCenterX(),
                            manipulationBox.rectangle.getCenterY(), currentX, currentY);
                    // For example, angles 30 and then 35 give a step of 5, and the next event at
                    // 37 gives 2.
                    float dAngle = endAngle - startAngle;
                    startAngle = endAngle;
                    manipulationBox.rectangle.rotate(dAngle);
                    manipulationBox.setRotation(manipulationBox.rectangle.getAngle());
                    // The center is read again after the model has rotated, so the contents turn
                    // about the same point as the rectangle.
                    manipulationBox.rotateBy(dAngle, manipulationBox.rectangle.getCenterX(), manipulationBox.rectangle.getCenterY());
                    break;
                }
            }
            return true;
        }
    }
