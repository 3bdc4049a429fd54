package com.briribex.kdanbrushlib.widget;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * A solid red outline paint for the scissors panel with the panel's corner size as stroke width.
 * Unlike DashedStrokePaint, it has no dash effect.
 */
class ScissorsStrokePaint extends Paint {
    final ScissorsPanelView scissorsView;
    ScissorsStrokePaint(ScissorsPanelView scissorsView, int flags) {
        super(flags);
        this.scissorsView = scissorsView;
        setColor(Color.RED);
        setStyle(Style.STROKE);
        setStrokeWidth(ScissorsPanelView.cornerSize);
    }
}
