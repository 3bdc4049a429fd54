/*
 * Reserves size pixels after each item but the last in getItemOffsets and paints a rectangle into
 * exactly that space in onDraw; both skip the same items, so offsets and drawing stay in step.
 */
package com.mibebex.main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid line of a given colour and size between the rows (VERTICAL) or columns (HORIZONTAL) of
 * a list; nothing is drawn after the last item.
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; a new value shows in the offsets only after the list lays out again.
     */
    private int size = 1;

    public DividerLine(int orientation) {
        this.orientation = orientation;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION and the last item get no space; the last is found from state.getItemCount(),
        // not from the adapter.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // Adding translationY keeps the line attached to a child while it animates.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
