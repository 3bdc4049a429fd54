/*
 * Single shared dismiss listener for the group picker; each dismissal calls the static
 * GroupTypePopupWindow.restoreWindowAlpha, so it needs no popup instance.
 */
package com.mibebex.main.drawing.widget;

import android.widget.PopupWindow;

final class GroupTypeDismissListener
        implements
        PopupWindow.OnDismissListener {

    private static final GroupTypeDismissListener instance = new GroupTypeDismissListener();

    private GroupTypeDismissListener() {


    }

    public static PopupWindow.OnDismissListener getInstance() {
        return instance;
    }

    @Override
    public void onDismiss() {
        GroupTypePopupWindow.restoreWindowAlpha();
    }
}
