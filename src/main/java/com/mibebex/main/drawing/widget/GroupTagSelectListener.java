/*
 * Mirrors the flow-tag selection into the popup: each callback replaces popupWindow.selectedIds
 * with the list it receives, which the confirm handler later counts and indexes.
 */
package com.mibebex.main.drawing.widget;

import com.mibebex.main.topmenu.listener.OnTagsSelectedListener;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import java.util.List;

class GroupTagSelectListener implements OnTagsSelectedListener {
    final GroupTypePopupWindow popupWindow;

    GroupTagSelectListener(GroupTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onTagsSelected(FlowTagLayout tagLayout, List<Integer> selectedIds) {
        popupWindow.selectedIds = selectedIds;
    }
}
