/*
 * Measures how far the box's on-screen position is from its layout position and stores the
 * difference as screen offsets. The drag, resize and rotate listeners subtract these offsets from
 * raw touch coordinates. For example, a box at x 50 shown at screen x 250 gets offset 200.
 */
package com.briribex.kdanbrushlib.widget;

class ManipulationBoxLocationRunnable implements Runnable {
        final ManipulationBox manipulationBox;

        ManipulationBoxLocationRunnable(ManipulationBox manipulationBox) {
            this.manipulationBox = manipulationBox;
        }

        @Override
        public void run() {
            int[] loc = new int[2];
            manipulationBox.getLocationOnScreen(loc);
            manipulationBox.screenOffsetX = loc[0] - manipulationBox.getX();
            manipulationBox.screenOffsetY = loc[1] - manipulationBox.getY();
        }
    }
