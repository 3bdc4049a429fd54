/*
 * Callback for tag selection, given the flow tag layout and a list of integers.
 */
package com.mibebex.main.topmenu.listener;

import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import java.util.List;

public interface OnTagsSelectedListener {
    void onTagsSelected(FlowTagLayout defaultFlowTagLayout, List<Integer> integers);
}
