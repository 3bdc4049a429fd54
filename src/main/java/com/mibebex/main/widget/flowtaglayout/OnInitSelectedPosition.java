/*
 * Read only in FlowTagLayout.reloadData, once per position, and only when the adapter implements
 * it.
 */
package com.mibebex.main.widget.flowtaglayout;

/**
 * Implemented by a FlowTagLayout adapter to say which tags start selected when the layout loads
 * its data (in the single and multi checked modes).
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
