/*
 * Binds the eleven view fields of a painting row holder from the row's view and clears them again
 * on unbind. Each required lookup throws if the id is missing from the layout, naming the field in
 * its message. castView converts the found view to the field's declared type.
 */
package com.mibebex.main.game.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WeeklistAdapter$WeekViewHolder$$ViewBinder<T extends WeeklistAdapter.WeekViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is set on its own, so the lookup order does not matter. The follow control takes
     * three views, its container, icon and label, which the adapter's followed and unfollowed
     * looks both change.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.sort = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_sort, "field 'sort'"), R.id.activity_weeklist_sort, "field 'sort'");
        target.userIcon = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_usericon, "field 'userIcon'"), R.id.activity_weeklist_usericon
                , "field 'userIcon'");
        target.username = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_username, "field 'username'"), R.id.activity_weeklist_username, "field 'username'");
        target.painting = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_paint, "field 'painting'"), R.id.activity_weeklist_paint, "field 'painting'");
        target.follow = finder.castView(finder.findRequiredView(
                source, R.id.activity_button_follow, "field 'follow'"), R.id.activity_button_follow, "field 'follow'");
        target.followImage = finder.castView(finder.findRequiredView(
                source, R.id.activity_button_follow_image, "field 'followImage'"), R.id.activity_button_follow_image
                , "field 'followImage'");
        target.followText = finder.castView(finder.findRequiredView(
                source, R.id.activity_button_follow_textview, "field 'followText'"), R.id.activity_button_follow_textview
                , "field 'followText'");
        target.like = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_like, "field 'like'"), R.id.activity_weeklist_like, "field 'like'");
        target.collect = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_collect, "field 'collect'"), R.id.activity_weeklist_collect, "field 'collect'");
        // share uses the same id as the footer's pageShare, but the two holders inflate different
        // layouts, so the lookups do not clash.
        target.share = finder.castView(finder.findRequiredView(
                source, R.id.activity_weeklist_share, "field 'share'"), R.id.activity_weeklist_share, "field 'share'");
        // divider is declared as a plain View, so the found view is assigned without a cast.
        target.divider = finder.findRequiredView(
                source, R.id.painting_divider, "field 'divider'");
    }

    /**
     * Clears exactly the eleven fields set in bind, so the holder no longer refers to the row's
     * views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.sort = null;
        target.userIcon = null;
        target.username = null;
        target.painting = null;
        target.follow = null;
        target.followImage = null;
        target.followText = null;
        target.like = null;
        target.collect = null;
        target.share = null;
        target.divider = null;
    }
}
