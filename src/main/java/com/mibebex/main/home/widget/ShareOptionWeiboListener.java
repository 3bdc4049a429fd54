/*
 * Made only through create around a SharePopupWindow. A click calls onWeiboClick on that window
 * with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the third share option of the popup to the window's Weibo handler, passing the
 * clicked view through.
 */
final class ShareOptionWeiboListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionWeiboListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionWeiboListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what is shared; this listener holds only the window reference.
        popupWindow.onWeiboClick(v);
    }
}
