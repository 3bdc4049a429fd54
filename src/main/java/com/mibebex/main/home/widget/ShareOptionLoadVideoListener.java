/*
 * Made only through create around a SharePopupWindow. A click calls onLoadVideoClick on that
 * window with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the seventh share option to the window's load video handler, passing the
 * clicked view through.
 */
final class ShareOptionLoadVideoListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionLoadVideoListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionLoadVideoListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what happens; this listener holds only the window reference.
        popupWindow.onLoadVideoClick(v);
    }
}
