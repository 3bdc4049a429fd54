/*
 * Keeps a reference to the brush-thickness popup for use as a view click listener.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

class BrushThicknessClickListener implements View.OnClickListener {
    final BrushThicknessPopupWindow popupWindow;

    BrushThicknessClickListener(BrushThicknessPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
    }
}
