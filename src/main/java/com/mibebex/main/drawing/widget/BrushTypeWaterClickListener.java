/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onWaterClick and does
 * nothing else; it holds the popup it was created for as long as the view keeps this listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the fifth brush option to the popup's water handler; instances come only
 * from create.
 */
final class BrushTypeWaterClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypeWaterClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypeWaterClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onWaterClick(view);
    }
}
