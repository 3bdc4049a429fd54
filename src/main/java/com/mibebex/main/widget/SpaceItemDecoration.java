/*
 * Spaces RecyclerView items by one width on both their left and right sides, and can add a gap
 * below each item.
 */
package com.mibebex.main.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recycleview 使用的分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horionZontalWidth; //水平间隔
    private int right;
    private int bottomWidth; //竖直间隔
    private boolean isLeftAndbottom; //是否左侧和底部需要加上间隔

    /**
     * With only a horizontal width, bottomWidth stays at its default of 0, so items get no
     * vertical gap.
     */
    public SpaceItemDecoration(int horionZontalWidth) {
        this.horionZontalWidth = horionZontalWidth;
    }

    public SpaceItemDecoration(int horionZontalWidth, int right, int bottomWidth, boolean isLeftAndbottom) {
        this.horionZontalWidth = horionZontalWidth;
        this.bottomWidth = bottomWidth;
        this.isLeftAndbottom = isLeftAndbottom;
        this.right = right;
    }

    public SpaceItemDecoration(int horionZontalWidth, int bottomWidth, boolean isLeftAndbottom) {
        this.horionZontalWidth = horionZontalWidth;
        this.bottomWidth = bottomWidth;
        this.isLeftAndbottom = isLeftAndbottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = horionZontalWidth;
        outRect.bottom = bottomWidth;
        // The right side reuses the horizontal width, so neighbouring items in a row are separated
        // by twice that width. For example, a width of 8 gives 16 between items and 8 at each
        // outer edge.
        outRect.right = horionZontalWidth;
    }
}
