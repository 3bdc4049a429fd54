package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the third brush option to the popup's brush handler; instances come only from
 * create.
 */
final class BrushTypeThreeClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypeThreeClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypeThreeClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onBrushClick(view);
    }
}
