/*
 * Binds the footer holder's pageShare image from the activity_weeklist_share id, throwing with the
 * field name if the layout lacks it, and sets the field back to null on unbind.
 */
package com.mibebex.main.game.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WeeklistAdapter$WeekEndViewHolder$$ViewBinder<T extends WeeklistAdapter.WeekEndViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.pageShare = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_share, "field 'pageShare'"), R.id.activity_weeklist_share, "field 'pageShare'");
    }

    @Override
    public void unbind(T target) {
        target.pageShare = null;
    }
}
