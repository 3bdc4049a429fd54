/*
 * Builds every item of a FancyCoverFlow. getView reuses or creates a FancyCoverFlowItemWrapper,
 * asks the subclass for the content view, copies the cover flow's reflection settings onto the
 * wrapper and returns the wrapper.
 */
package com.mibebex.main.drawing.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mibebex.main.widget.FancyCoverFlow;
import com.mibebex.main.widget.FancyCoverFlowItemWrapper;

/**
 * Wraps each item view in a cover flow wrapper that can draw a reflection; subclasses supply the
 * content through getCoverFlowItem.
 */
public abstract class CoverFlowAdapter extends BaseAdapter {

	@Override
	public final View getView(int position, View reuseableView,
			ViewGroup viewGroup) {

		// The parent must be a FancyCoverFlow; any other parent type makes this cast throw
		// ClassCastException.
		FancyCoverFlow fancyCoverFlow = (FancyCoverFlow) viewGroup;

		final FancyCoverFlowItemWrapper wrapper;
		View contentView;
		boolean reuseWrapper = reuseableView != null;

		if (reuseWrapper) {
			wrapper = (FancyCoverFlowItemWrapper) reuseableView;
			// The old content view is handed to the subclass for reuse and detached from the
			// recycled wrapper, because a view that still has a parent cannot be added again
			// below.
			contentView = wrapper.getChildAt(0);
			wrapper.removeAllViews();
		} else {
			wrapper = new FancyCoverFlowItemWrapper(viewGroup.getContext());
			contentView = null;
		}

		contentView = getCoverFlowItem(position, contentView, viewGroup);

		if (contentView == null) {
			throw new NullPointerException(
					"getCoverFlowItem() was expected to return a view, but null was returned.");
		}

		boolean reflectionEnabled = fancyCoverFlow.isReflectionEnabled();
		wrapper.setReflectionEnabled(reflectionEnabled);

		if (reflectionEnabled) {
			// Gap and ratio are copied only when reflection is on.
			wrapper.setReflectionGap(fancyCoverFlow.getReflectionGap());
			wrapper.setReflectionRatio(fancyCoverFlow.getReflectionRatio());
		}

		wrapper.addView(contentView);

		// The wrapper takes the content's layout params, so it is sized the way the content asked.
		wrapper.setLayoutParams(contentView.getLayoutParams());

		return wrapper;
	}

	public abstract View getCoverFlowItem(int position, View reuseableView,
			ViewGroup viewGroup);
}
