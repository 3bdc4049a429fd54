/*
 * Fills the works row holder's fields, and the hot and new works rows both use this holder. bind
 * finds the title, the "more" text and the nested list by id and stores them on the holder. unbind
 * clears all three fields.
 */
package com.mibebex.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MainFragmentAdapter$WorkViewHolder$$ViewBinder<T extends MainFragmentAdapter.WorkViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so every id
        // here has to exist in the inflated row layout.
        view = finder.findRequiredView(source, R.id.main_fragment_item_recycleview_type, "field 'title'");
        target.title = finder.castView(view, R.id.main_fragment_item_recycleview_type, "field 'title'");
        view = finder.findRequiredView(source, R.id.main_fragment_item_recycleview_more, "field 'more'");
        target.more = finder.castView(view, R.id.main_fragment_item_recycleview_more, "field 'more'");
        view = finder.findRequiredView(source, R.id.main_fragment_recycler_item, "field 'mainFragmentRecyclerItem'");
        target.mainFragmentRecyclerItem = finder.castView(view, R.id.main_fragment_recycler_item, "field 'mainFragmentRecyclerItem'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.more = null;
        target.mainFragmentRecyclerItem = null;
    }
}
