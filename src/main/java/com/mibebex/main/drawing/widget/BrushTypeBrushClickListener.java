/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onBrushClick and does
 * nothing else; it holds the popup it was created for as long as the view keeps this listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the third brush option to the popup's brush handler; instances come only from
 * create.
 */
final class BrushTypeBrushClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypeBrushClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypeBrushClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onBrushClick(view);
    }
}
