/*
 * Gives the category card holder its two views. bind finds the group image and the group name text
 * by id and stores each on the holder, cast to the field's type. unbind sets both to null so the
 * holder drops them.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MainSmallItemAdapter$MySmallViewHolder$$ViewBinder<T extends MainSmallItemAdapter.MySmallViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_small_imageview, "field 'groupImage'");
        target.groupImage = finder.castView(view, R.id.main_fragment_item_cardview_small_imageview, "field 'groupImage'");
        view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_small_category, "field 'groupName'");
        target.groupName = finder.castView(view, R.id.main_fragment_item_cardview_small_category, "field 'groupName'");
    }

    @Override
    public void unbind(T target) {
        target.groupImage = null;
        target.groupName = null;
    }
}
