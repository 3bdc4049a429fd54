package com.mibebex.main.util;

import android.content.Context;

/**
 * dp to pixel conversion for the drawing widgets; rounds to the nearest pixel like
 * DisplayUtils.dpToPx.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
