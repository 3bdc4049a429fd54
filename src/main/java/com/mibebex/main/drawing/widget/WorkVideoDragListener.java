/*
 * Drag listener for the work video view that returns true for every drag event, so the view keeps
 * receiving the events of each drag.
 */
package com.mibebex.main.drawing.widget;

import android.view.DragEvent;
import android.view.View;

class WorkVideoDragListener implements View.OnDragListener {
    final WorkVideoView workVideoView;

    WorkVideoDragListener(WorkVideoView workVideoView) {
        this.workVideoView = workVideoView;
    }

    @Override
    public boolean onDrag(
            View v,
            DragEvent event
    ) {
        return true;
    }
}
