package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the first share option of the popup to the window's QQ zone handler, passing
 * the clicked view through.
 */
final class ShareOptionOneListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionOneListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionOneListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        popupWindow.onQqZoomClick(v);
    }

}
