/*
 * Gives the category row's holder its three views. bind finds the title text, the "more" text and
 * the nested horizontal list by id in the source and stores each on the holder, cast to its field
 * type. unbind sets all three back to null.
 */
package com.mibebex.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MainFragmentAdapter$SmallViewHolder$$ViewBinder<T extends MainFragmentAdapter.SmallViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted description names the field, so an error for a missing or wrongly typed view
        // points to the field concerned.
        view = finder.findRequiredView(source, R.id.main_fragment_item_recycleview_small_type, "field 'mainFragmentItemRecycleviewSmallType'");
        target.mainFragmentItemRecycleviewSmallType = finder.castView(view, R.id.main_fragment_item_recycleview_small_type, "field 'mainFragmentItemRecycleviewSmallType'");
        view = finder.findRequiredView(source, R.id.main_fragment_item_recycleview_small_more, "field 'more'");
        target.more = finder.castView(view, R.id.main_fragment_item_recycleview_small_more, "field 'more'");
        view = finder.findRequiredView(source, R.id.main_fragment_recycler_small_item, "field 'mainFragmentRecyclerSmallItem'");
        target.mainFragmentRecyclerSmallItem = finder.castView(view, R.id.main_fragment_recycler_small_item, "field 'mainFragmentRecyclerSmallItem'");
    }

    @Override
    public void unbind(T target) {
        target.mainFragmentItemRecycleviewSmallType = null;
        target.more = null;
        target.mainFragmentRecyclerSmallItem = null;
    }
}
