/*
 * Binds the header holder's banner image and description WebView by id, throwing if either id is
 * missing, and nulls both fields on unbind.
 */
package com.mibebex.main.game.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WeeklistAdapter$WeekHeadViewHolder$$ViewBinder<T extends WeeklistAdapter.WeekHeadViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView returns the found view typed as the field it fills: ImageView for banner,
        // WebView for content.
        target.banner = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_banner, "field 'banner'"), R.id.activity_weeklist_banner, "field 'banner'");
        target.content = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_content, "field 'content'"), R.id.activity_weeklist_content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.banner = null;
        target.content = null;
    }
}
