/*
 * Sends every click, with the clicked view, straight to BrushTypePopupWindow.onBucketClick and
 * does nothing else; it holds the popup it was created for as long as the view keeps this
 * listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

/**
 * Routes a click on the sixth brush option to the popup's bucket handler; instances come only
 * from create.
 */
final class BrushTypeBucketClickListener
        implements
        View.OnClickListener {

    private final BrushTypePopupWindow popupWindow;

    private BrushTypeBucketClickListener(BrushTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(BrushTypePopupWindow popupWindow) {
        return new BrushTypeBucketClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onBucketClick(view);
    }
}
