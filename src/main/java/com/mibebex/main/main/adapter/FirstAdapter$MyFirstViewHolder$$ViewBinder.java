/*
 * Binds the workImage field of a MyFirstViewHolder to the activity_first_item_image view, failing
 * if the layout lacks it, and clears the field again on unbind.
 */
package com.mibebex.main.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FirstAdapter$MyFirstViewHolder$$ViewBinder<T extends FirstAdapter.MyFirstViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_first_item_image, "field 'workImage'");
        target.workImage = finder.castView(view, R.id.activity_first_item_image, "field 'workImage'");
    }

    @Override
    public void unbind(T target) {
        target.workImage = null;
    }
}
