/*
 * Callback for a tapped tag, given its flow layout, view and position.
 */
package com.mibebex.main.topmenu.listener;

import android.view.View;

import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

public interface OnTagClickListener {

    void onTagClick(FlowTagLayout parent, View view, int position);
}
