/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onCrayonClick and
 * does nothing else; it holds the popup it was created for as long as the view keeps this
 * listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the fourth brush option to the popup's crayon handler; instances come only
 * from create.
 */
final class BrushTypeCrayonClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypeCrayonClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypeCrayonClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onCrayonClick(view);
    }
}
