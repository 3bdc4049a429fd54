package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * The ScrollForwardListener as the pager pages and the campaign screen name it.
 */
public interface ScrollPageListener extends ScrollForwardListener {
}
