/*
 * Called from ScrollableLayout.onScrollChanged for every change, including clamped scrollTo calls.
 */
package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * Told each time ScrollableLayout's scroll position changes: the new y, the old y and the
 * largest y (the header fully collapsed).
 */
public interface ScrollChangeListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
