/*
 * Handles a tap in the brush-color grid by reading the tapped color from the popup's adapter,
 * moving the selection mark to that cell and passing the color to onColorSelected.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;
import android.widget.AdapterView;

class BrushColorItemClickListener implements AdapterView.OnItemClickListener {
    final BrushColorPopupWindow popupWindow;

    BrushColorItemClickListener(BrushColorPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            final int position,
            long id
    ) {
        final int lastSelectedColor = popupWindow.colorAdapter.getColor(position);
        // Clearing before marking leaves only one cell selected.
        popupWindow.colorAdapter.clearSelection();
        popupWindow.colorAdapter.markSelected(position);
        popupWindow.onColorSelected(lastSelectedColor);
    }
}
