/*
 * Made only through create around a SharePopupWindow. A click calls onWeixinClick on that window
 * with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the fourth share option of the popup to the window's Weixin handler, passing
 * the clicked view through.
 */
final class ShareOptionWeixinListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionWeixinListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionWeixinListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what is shared; this listener holds only the window reference.
        popupWindow.onWeixinClick(v);
    }
}
