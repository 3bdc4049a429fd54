/*
 * Made only through create around a SharePopupWindow. A click calls onQqZoomClick on that window
 * with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the first share option of the popup to the window's QQ zone handler, passing
 * the clicked view through.
 */
final class ShareOptionQqZoneListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionQqZoneListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionQqZoneListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides what is shared; this listener holds only the window reference.
        popupWindow.onQqZoomClick(v);
    }

}
