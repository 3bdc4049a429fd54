/*
 * Gives every RecyclerView item the same fixed spacing on each side. The spacing is set once
 * through either constructor and copied into the offset rectangle each time the list lays out an
 * item.
 */
package com.mibebex.main.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    private int left, right,top,bottom;
    public ItemDecoration(int left, int right,int top,int bottom){
      this.left=left;
      this.right=right;
      this.top = top;
      this.bottom =bottom;
    }
    /**
     * The single value is used for all four sides.
     */
    public ItemDecoration(int dis){
        this.left=dis;
        this.right=dis;
        this.top = dis;
        this.bottom =dis;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base offsets are overwritten by the assignments below.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left=left;
        outRect.top=top;
        outRect.bottom= bottom;
        outRect.right=right;
    }
}
