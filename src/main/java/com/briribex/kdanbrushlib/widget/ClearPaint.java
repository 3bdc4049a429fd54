/*
 * A paint that erases what it draws over. CLEAR transfer mode sets the covered destination pixels
 * to transparent, with anti-aliased edges, so the white color does not show in the result.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

class ClearPaint extends Paint {
    final DrawView drawView;
    ClearPaint(DrawView drawView) {
        super();
        this.drawView = drawView;
        setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setFlags(Paint.ANTI_ALIAS_FLAG);
        setColor(Color.WHITE);
    }
}
