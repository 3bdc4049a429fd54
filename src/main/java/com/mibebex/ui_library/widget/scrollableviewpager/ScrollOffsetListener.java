package com.mibebex.ui_library.widget.scrollableviewpager;

/**
 * The ScrollChangeListener as the campaign screen names it.
 */
public interface ScrollOffsetListener extends ScrollChangeListener {
}
