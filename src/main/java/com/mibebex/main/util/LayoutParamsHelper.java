/*
 * Sizes list and grid cells from the screen width: each helper subtracts a fixed dp margin and
 * divides by a column count, and the shared width rule gives large screens three columns. Three
 * helpers cache their params in static fields on the first call, so every later caller gets the
 * same object, sized for the screen seen first. The create helpers build a new object on each
 * call.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LayoutParamsHelper {

    private static LinearLayout.LayoutParams squareItemParams;
    private static LinearLayout.LayoutParams gridItemParams;
    private static FrameLayout.LayoutParams frameItemParams;

    public static ViewGroup.LayoutParams createHeaderLayoutParams(Context context) {
        int width = computeItemWidth(context);
        ViewGroup.LayoutParams params;
        if (AppUtil.isLargeScreen(context)) {
            // The header is one item wide and that width plus 68dp tall on large screens, or plus
            // 44dp otherwise.
            int height = width + DisplayUtils.dpToPx(context, 68);
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            int height = width + DisplayUtils.dpToPx(context, 44);
            params = new ViewGroup.LayoutParams(width, height);
        }
        return params;
    }
    public static LinearLayout.LayoutParams getGridItemParams(Context context) {
       if (gridItemParams == null) {
           // Always three columns after 20dp of margin: on a 1080 px screen at density 3, (1080 -
           // 60) / 3 = 340 px square.
           int width = (DisplayUtils.getScreenWidth(context) -
                   DisplayUtils.dpToPx(context, 20)) / 3;
           gridItemParams = new LinearLayout.LayoutParams(width, width);
       }
        return gridItemParams;
    }
    public static RelativeLayout.LayoutParams createRelativeHalfParams(Context context) {
        int width = (DisplayUtils.getScreenWidth(context) -
                DisplayUtils.dpToPx(context, 24)) / 2;

        // Half-width cells with a 2:1 aspect ratio; integer division drops any odd pixel.
        int height = width / 2;
        return new RelativeLayout.LayoutParams(width, height);
    }
    public static LinearLayout.LayoutParams createHalfLinearParams(Context context) {
        int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 24)) / 2;
        int height = width / 2;
        return new LinearLayout.LayoutParams(width, height);
    }
    public static FrameLayout.LayoutParams getFrameItemParams(Context context) {
        if (frameItemParams == null) {
            int width;
            if (AppUtil.isLargeScreen(context)) {
                width = (DisplayUtils.getScreenWidth(context) -
                        DisplayUtils.dpToPx(context, 84)) / 3;
            } else {
                // Small screens subtract 20dp here but 24dp in computeItemWidth, so frame cells
                // come out slightly wider than square cells.
                width = (DisplayUtils.getScreenWidth(context) -
                        DisplayUtils.dpToPx(context, 20)) / 2;
            }

            frameItemParams = new FrameLayout.LayoutParams(width, width);
        }
        return frameItemParams;
    }
    public static LinearLayout.LayoutParams getSquareItemParams(Context context) {
        if (squareItemParams == null) {
            squareItemParams = new LinearLayout.LayoutParams(computeItemWidth(context),
                    computeItemWidth(context));
        }
        return squareItemParams;
    }

    private static int computeItemWidth(Context context) {
        int width;
        if (AppUtil.isLargeScreen(context)) {
            width = (DisplayUtils.getScreenWidth(context) -
                    DisplayUtils.dpToPx(context, 84)) / 3;
        } else {
            // Two columns after 24dp: 1080 px at density 3 gives (1080 - 72) / 2 = 504 px.
            width = (DisplayUtils.getScreenWidth(context) -
                    DisplayUtils.dpToPx(context, 24)) / 2;
        }
        return width;
    }

}
