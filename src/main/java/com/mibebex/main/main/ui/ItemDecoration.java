/*
 * Gives every grid item equal spacing on all four sides, except the items of one chosen row, which
 * get their own left, top, right and bottom offsets. The constructor takes spacing already in
 * pixels, while setGroupOffsets takes dp values and converts them with the application context.
 */
package com.mibebex.main.main.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibebex.main.base.MyApplication;
import com.mibebex.main.util.DisplayUtils;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int spacingLeft;
    private int spacingRight;
    private int spacingTop;
    private int spacingBottom;

    /**
     * 1-based index of the row that receives the special offsets; the default 0 means no row is
     * special.
     */
    private int spanGroup = 0;

    private int firstGroupLeft;
    private int firstGroupRight;
    private int firstGroupTop;
    private int firstGroupBottom;


    public ItemDecoration(int spacing) {
        this.spacingLeft = spacing;
        this.spacingRight = spacing;
        this.spacingTop = spacing;
        this.spacingBottom = spacing;
    }

    public void setGroupOffsets(int group, int left, int right, int top, int bottom) {
        spanGroup = group;
        this.firstGroupLeft = DisplayUtils.dpToPx(MyApplication.appContext, left);
        this.firstGroupRight = DisplayUtils.dpToPx(MyApplication.appContext, right);
        this.firstGroupTop = DisplayUtils.dpToPx(MyApplication.appContext, top);
        this.firstGroupBottom = DisplayUtils.dpToPx(MyApplication.appContext, bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Requires the RecyclerView to use a GridLayoutManager; the cast fails otherwise.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        // Uses the layout position, so the offsets follow where the item is placed in the grid.
        int position = parent.getChildLayoutPosition(view);
        if (spanGroup != 0) {

            // 第 spanGroup 行的条目使用单独设置的边距
            if (position < (layoutManager.getSpanCount() * spanGroup) &&
                    position >= (layoutManager.getSpanCount() * (spanGroup - 1))) {
                // Reached for positions spanCount*(spanGroup-1) through spanCount*spanGroup-1;
                // with 3 columns and group 1, positions 0, 1 and 2 land here, and position 3 gets
                // the default spacing.
                outRect.left = firstGroupLeft;
                outRect.top = firstGroupTop;
                outRect.bottom = firstGroupBottom;
                outRect.right = firstGroupRight;
            } else {
                outRect.left = spacingLeft;
                outRect.top = spacingTop;
                outRect.bottom = spacingBottom;
                outRect.right = spacingRight;
            }

        } else {
            outRect.left = spacingLeft;
            outRect.top = spacingTop;
            outRect.bottom = spacingBottom;
            outRect.right = spacingRight;
        }

    }
}
