/*
 * A timer task that animates a dashed outline on the scissors panel. Each run advances the dash
 * phase by the panel's handle size and wraps it at the total pattern length. It then installs a
 * new dash effect on the panel's stroke paint and requests a redraw.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.DashPathEffect;

import java.util.TimerTask;

class MarchingAntsTask extends TimerTask {
    int phase = 0;

    final ScissorsPanelView view;

    MarchingAntsTask(ScissorsPanelView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The sum of the intervals is one full dash cycle; intervals 10 and 5 wrap the phase at
        // 15.
        int length = 0;
        for (int i = 0; i < ScissorsPanelView.dashIntervals.length;i++) {
            length += ScissorsPanelView.dashIntervals[i];
        }
        phase = (phase + ScissorsPanelView.handleSize) % length;
        view.strokePaint.setPathEffect(new DashPathEffect(ScissorsPanelView.dashIntervals, phase));
        // postInvalidate is needed because TimerTask runs on the timer's own thread, not the UI
        // thread.
        view.postInvalidate();
    }
}
