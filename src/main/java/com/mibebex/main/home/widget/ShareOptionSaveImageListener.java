/*
 * Made only through create around a SharePopupWindow. A click calls onSaveImageClick on that
 * window with the clicked view, and this class does nothing else.
 */
package com.mibebex.main.home.widget;

import android.view.View;

/**
 * Routes a click on the sixth share option to the window's save image handler, passing the clicked
 * view through.
 */
final class ShareOptionSaveImageListener implements View.OnClickListener {

    private final SharePopupWindow popupWindow;

    private ShareOptionSaveImageListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(SharePopupWindow popupWindow) {
        return new ShareOptionSaveImageListener(popupWindow);
    }

    @Override
    public void onClick(View v) {
        // The window decides how the image is saved; this listener holds only the window
        // reference.
        popupWindow.onSaveImageClick(v);
    }
}
