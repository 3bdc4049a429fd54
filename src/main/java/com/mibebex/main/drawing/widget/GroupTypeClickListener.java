/*
 * Click listener made only through create, forwarding every click, with its view, to the popup's
 * onCancelClick; the private constructor keeps callers on the factory method.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

final class GroupTypeClickListener
        implements
        View.OnClickListener {

    private final GroupTypePopupWindow popupWindow;

    private GroupTypeClickListener(GroupTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static View.OnClickListener create(GroupTypePopupWindow popupWindow) {
        return new GroupTypeClickListener(popupWindow);
    }

    @Override
    public void onClick(View view) {
        popupWindow.onCancelClick(view);
    }
}
