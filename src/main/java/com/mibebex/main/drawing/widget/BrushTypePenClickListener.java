/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onPenClick and does
 * nothing else; it holds the popup it was created for as long as the view keeps this listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the second brush option to the popup's pen handler; instances come only from
 * create.
 */
final class BrushTypePenClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypePenClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypePenClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onPenClick(view);
    }
}
