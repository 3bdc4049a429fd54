package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * The CanScrollDelegate as the pager pages and the campaign screen name it.
 */
public interface ScrollInterceptor extends CanScrollDelegate {
}
