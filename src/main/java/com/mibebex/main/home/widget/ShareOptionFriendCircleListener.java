/*
 * Made only through create around a SharePopupWindow. A click calls onFriendCircleClick on that
 * window with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the fifth share option to the window's friend circle handler, passing the
 * clicked view through.
 */
final class ShareOptionFriendCircleListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionFriendCircleListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionFriendCircleListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what is shared; this listener holds only the window reference.
        popupWindow.onFriendCircleClick(v);
    }
}
