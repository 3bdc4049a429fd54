/*
 * A red stroke paint for the scissors panel. Its width is the panel's corner size, and the panel's
 * dash intervals break the outline into dashes starting at phase 0.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

class DashedStrokePaint extends Paint {
    final ScissorsPanelView scissorsView;
    DashedStrokePaint(ScissorsPanelView scissorsView, int flags) {
        super(flags);
        this.scissorsView = scissorsView;
        setColor(Color.RED);
        setStyle(Paint.Style.STROKE);
        setStrokeWidth(ScissorsPanelView.cornerSize);
        setPathEffect(new DashPathEffect(ScissorsPanelView.dashIntervals, 0));
    }
}
