/*
 * Single shared dismiss listener for the brush-color popup; each dismissal calls the static
 * BrushColorPopupWindow.restoreWindowAlpha, so it needs no popup instance.
 */
package com.mibebex.main.drawing.widget;

import android.widget.PopupWindow;

final class BrushColorDismissListener
        implements
        PopupWindow.OnDismissListener {

    private static final BrushColorDismissListener instance = new BrushColorDismissListener();

    private BrushColorDismissListener() {


    }

    public static PopupWindow.OnDismissListener getInstance() {
        return instance;
    }

    @Override
    public void onDismiss() {
        BrushColorPopupWindow.restoreWindowAlpha();
    }
}
