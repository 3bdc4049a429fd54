/*
 * A DST_IN mask paint for the scissors panel. Drawing with it keeps destination pixels only where
 * the source has alpha, scaled by that alpha.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

class MaskPaint extends Paint {
    final ScissorsPanelView scissorsView;
    MaskPaint(ScissorsPanelView scissorsView) {
        super();
        this.scissorsView = scissorsView;
        setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }
}
