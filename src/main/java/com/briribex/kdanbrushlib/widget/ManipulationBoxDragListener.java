/*
 * Drags a manipulation box by touch. Each event's raw screen coordinates become parent coordinates
 * through the box's stored screen offsets. Each move takes the step since the previous event and
 * applies it both to the box's rectangle model and to the view.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.MotionEvent;
import android.view.View;

class ManipulationBoxDragListener implements View.OnTouchListener {
        final ManipulationBox manipulationBox;
        ManipulationBoxDragListener(ManipulationBox manipulationBox) {
            this.manipulationBox = manipulationBox;
        }
        /**
         * Position of the previous event. It is reset on every move, so steps are incremental and
         * not measured from the first touch.
         */
        float downX;
        float downY;
        float currentX;
        float currentY;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Subtracting the offsets that ManipulationBoxLocationRunnable measures puts the touch
            // into the same space as getX/getY.
            currentX = event.getRawX()
                    - manipulationBox.screenOffsetX;
            currentY = event.getRawY()
                    - manipulationBox.screenOffsetY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // loosely track the initial click
                    downX = currentX;
                    downY = currentY;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // move the rectangles together
                    float dx = currentX - downX;
                    float dy = currentY - downY;
                    downX = currentX;
                    downY = currentY;
                    manipulationBox.rectangle.move(dx, dy);
                    // The view's position is taken from the rectangle's top-left after the move,
                    // so view and model stay aligned.
                    manipulationBox.setX(manipulationBox.rectangle.getLeft());
                    manipulationBox.setY(manipulationBox.rectangle.getTop());
                    ManipulationBox.moveBox(manipulationBox, dx, dy);
                    break;
                }
            }
            // Returning true on ACTION_DOWN is what keeps the later move events coming.
            return true;
        }
    }
