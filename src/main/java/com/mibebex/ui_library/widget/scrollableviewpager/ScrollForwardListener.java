/*
 * Only computeScroll calls it, once per fling, and only when the remaining distance is positive.
 */
package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * Told by ScrollableLayout when a fling has collapsed the header and still has way to go: the
 * content should scroll on by dy pixels within the given time.
 */
public interface ScrollForwardListener {
    void scrollBy(int dy, long duration);
}
