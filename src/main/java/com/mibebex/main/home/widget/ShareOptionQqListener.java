/*
 * Made only through create around a SharePopupWindow. A click calls onQqClick on that window with
 * the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the second share option of the popup to the window's QQ handler, passing the
 * clicked view through.
 */
final class ShareOptionQqListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionQqListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionQqListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what is shared; this listener holds only the window reference.
        popupWindow.onQqClick(v);
    }
}
