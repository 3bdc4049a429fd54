/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onPencilClick and
 * does nothing else; it holds the popup it was created for as long as the view keeps this
 * listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the first brush option to the popup's pencil handler; instances come only from
 * create.
 */
final class BrushTypePencilClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypePencilClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypePencilClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onPencilClick(view);
    }
}
