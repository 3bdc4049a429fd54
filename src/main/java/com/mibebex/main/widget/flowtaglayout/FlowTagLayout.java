/*
 * Rebuilds every tag view from the adapter whenever an adapter is set or the adapter reports a
 * change, keeping one checked flag per position whose index matches the child index. Taps go
 * through onTagTapped, which either forwards the click or toggles the flags and the children's
 * selected states together. onMeasure and onLayout walk the children in the same order with the
 * same wrap rule, so the rows that measuring predicts are the rows that layout places. The checked
 * mode is read in reloadData and at tap time, but setting it does not reload, so preselection
 * follows the mode in force at the last reload.
 */
package com.mibebex.main.widget.flowtaglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.mibebex.main.topmenu.listener.OnTagClickListener;
import com.mibebex.main.topmenu.listener.OnTagsSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the views of a ListAdapter out as tags, left to right, wrapping to a new row when a tag
 * does not fit. In FLOW_TAG_CHECKED_NONE mode a tap is reported to the OnTagClickListener; in
 * the single and multi modes a tap toggles the tag's selected state and the positions of all
 * selected tags go to the OnTagsSelectedListener.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    /**
     * One shared instance, so setAdapter can unregister exactly what it registered. Both callbacks
     * throw away all tags and the selection and rebuild them from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    private int tagCheckedMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Parallel to the children: reloadData adds one flag and one view per position in order, and
     * clears both together.
     */
    private final List<Boolean> checked = new ArrayList<>();
    private OnTagClickListener onTagClickListener;
    private OnTagsSelectedListener onTagSelectListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first means a replaced adapter no longer triggers reloads. Passing the
        // same adapter again unregisters and re-registers it, and passing null leaves the layout
        // empty.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadData();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagsSelectedListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    private void reloadData() {
        removeAllViews();
        checked.clear();
        if (adapter == null) {
            return;
        }
        boolean anySelected = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Views are always created fresh with a null convertView; nothing is recycled between
            // reloads.
            View child = adapter.getView(i, null, this);
            boolean selected = false;
            // Example: the adapter marks positions 1 and 3. Multi mode selects both, single mode
            // selects only 1, and the none mode selects nothing.
            if (tagCheckedMode != FLOW_TAG_CHECKED_NONE && adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)) {
                // Single mode keeps only the first preselected tag.
                selected = tagCheckedMode == FLOW_TAG_CHECKED_MULTI || !anySelected;
            }
            anySelected |= selected;
            checked.add(selected);
            child.setSelected(selected);
            // Converted because checkLayoutParams accepts only MarginLayoutParams, and onMeasure
            // and onLayout cast every child's params to that type.
            addView(child, child.getLayoutParams() != null
                    ? generateLayoutParams(child.getLayoutParams())
                    : generateDefaultLayoutParams());
            // Set after the adapter built the view, so it replaces any click listener the adapter
            // put on the tag's root. The captured position matches the index in checked.
            child.setOnClickListener(v -> onTagTapped(v, position));
        }
    }

    private void onTagTapped(View view, int position) {
        if (tagCheckedMode == FLOW_TAG_CHECKED_NONE) {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(this, view, position);
            }
            return;
        }
        // Example in single mode: with {2} selected, tapping 4 clears everything and leaves {4}.
        // Tapping 4 again leaves nothing selected, since deselecting skips the clearing loop.
        boolean select = !checked.get(position);
        if (tagCheckedMode == FLOW_TAG_CHECKED_SINGLE && select) {
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
                getChildAt(i).setSelected(false);
            }
        }
        checked.set(position, select);
        view.setSelected(select);
        if (onTagSelectListener != null) {
            // A new ascending list of every selected position, sent on each tap, including
            // deselection, so it may be empty.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.get(i)) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onTagsSelected(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the available width is effectively unbounded, so every tag stays on
        // one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width with nothing marked as used. Row sums
            // are tracked here rather than through the measure call.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a tag wider than the row alone on its own row instead of
            // leaving an empty row before it. Example: 300 available and tags 120, 120, 100 give
            // rows 240 and 100. The height is the sum of each row's tallest tag.
            if (lineWidth > 0 && lineWidth + w > available) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, which the loop never closes itself. With no visible children both
        // stay 0, so only padding remains.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the given size, AT_MOST takes the widest row plus padding capped at the
        // limit, and UNSPECIFIED takes the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure: x > getPaddingLeft() plays the role of lineWidth > 0,
            // and right is the padded inner edge. The two methods have to stay in step, or
            // laid-out rows will overflow the measured height.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins are applied inside each slot, and the child is placed at its measured size.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps the margins when the given params already carry them; otherwise only the width and
        // height are copied, with zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
