package com.briribex.kdanbrushlib.widget;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The stamp panel's translucent bitmap paint. After the transparent color is set, the alpha
 * becomes the panel default of 64 of 255, which scales a drawn bitmap's opacity.
 */
class StampAlphaPaint extends Paint {
        final StampPanelView stampPanel;
        StampAlphaPaint(StampPanelView stampPanel) {
            super();
            this.stampPanel = stampPanel;
            setColor(Color.TRANSPARENT);
            setAlpha(StampPanelView.defaultAlpha);
        }
    }
