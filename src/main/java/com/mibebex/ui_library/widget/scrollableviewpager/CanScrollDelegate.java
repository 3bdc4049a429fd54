/*
 * ScrollableLayout calls it with -1 before a downward drag, and with the given direction in
 * canScrollVertically.
 */
package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * Asked by ScrollableLayout whether the content under it (the current page) can still scroll
 * vertically: direction < 0 up (towards its start), direction > 0 down. While the page can scroll
 * up, a downward drag scrolls the page and the header stays collapsed.
 */
public interface CanScrollDelegate {
    boolean canScroll(int direction);
}
