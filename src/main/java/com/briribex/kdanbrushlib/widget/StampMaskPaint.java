package com.briribex.kdanbrushlib.widget;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A DST_IN paint for the stamp panel. Drawing the damage bitmap with it keeps only the parts of
 * the stamp where that bitmap has alpha.
 */
class StampMaskPaint extends Paint {
        final StampPanelView stampPanel;
        StampMaskPaint(StampPanelView stampPanel) {
            super();
            this.stampPanel = stampPanel;
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }
