/*
 * Shared dismiss listener for the brush-type popup; every dismissal calls the static
 * BrushTypePopupWindow.restoreWindowAlpha, so one instance serves every popup.
 */
package com.mibebex.main.drawing.widget;

import android.widget.PopupWindow;

final class BrushTypeDismissListener
        implements
        PopupWindow.OnDismissListener {

    private static final BrushTypeDismissListener instance = new BrushTypeDismissListener();

    private BrushTypeDismissListener() {


    }

    public static PopupWindow.OnDismissListener getInstance() {
        return instance;
    }

    @Override
    public void onDismiss() {
        BrushTypePopupWindow.restoreWindowAlpha();
    }
}
