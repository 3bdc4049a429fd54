/*
 * Pulls the pointer index out of a MotionEvent action value.
 */
package com.renvevex.cropview;

import android.view.MotionEvent;

public final class PointerUtils {

    private PointerUtils() {
    }

    /**
     * Index of the pointer that an ACTION_POINTER_DOWN or ACTION_POINTER_UP action refers to.
     */
    public static int getPointerIndex(int action) {
        // For example, (0x0105 & 0xff00) >> 8 gives index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
