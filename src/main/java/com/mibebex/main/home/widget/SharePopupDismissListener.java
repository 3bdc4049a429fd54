/*
 * A single stateless listener, reachable only through getInstance, that restores the window alpha
 * through SharePopupWindow whenever a popup it is set on is dismissed.
 */
package com.mibebex.main.home.widget;

import android.widget.PopupWindow;

final class SharePopupDismissListener implements PopupWindow.OnDismissListener {

    private static final SharePopupDismissListener INSTANCE = new SharePopupDismissListener();

    private SharePopupDismissListener() {}

    public static PopupWindow.OnDismissListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDismiss() {
        SharePopupWindow.restoreWindowAlpha();
    }
}
