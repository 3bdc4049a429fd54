/*
 * Reads screen size and converts dp to pixels, falling back to the activity on top of
 * ActivityStack when the caller passes null; the width and height helpers both go through
 * getDisplayMetrics.
 */
package com.mibebex.main.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.mibebex.main.base.ActivityStack;

public class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        context = context == null ? ActivityStack.getInstance().getCurrentActivity() : context;
        DisplayMetrics dm = new DisplayMetrics();
        // The context must be an Activity, because it is cast to reach the window manager; with no
        // context at all, zeroed metrics are returned.
        if (context != null)
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getScreenWidth(Context context) {
        context = context == null ? ActivityStack.getInstance().getCurrentActivity() : context;
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        context = context == null ? ActivityStack.getInstance().getCurrentActivity() : context;
        return getDisplayMetrics(context).heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        context = context == null ? ActivityStack.getInstance().getCurrentActivity() : context;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
