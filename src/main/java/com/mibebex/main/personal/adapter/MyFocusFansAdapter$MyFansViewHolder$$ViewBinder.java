/*
 * Looks up each view of a fans list row by resource id and stores it in the matching holder field,
 * then clears those fields again on unbind. findRequiredView throws with the quoted field name in
 * its message when an id is missing from the layout. castView casts the view to the field's
 * declared type. A layout that drops or retypes one of these views therefore fails at bind time
 * instead of later.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFocusFansAdapter$MyFansViewHolder$$ViewBinder<T extends MyFocusFansAdapter.MyFansViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each find is immediately paired with the cast
        // into its field, so the id and field name must match in both calls.
        View view;
        view = finder.findRequiredView(source, R.id.activity_personal_userimage, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.activity_personal_userimage, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.activity_personal_username, "field 'username'");
        target.username = finder.castView(view, R.id.activity_personal_username, "field 'username'");
        view = finder.findRequiredView(source, R.id.activity_button_follow, "field 'follow'");
        target.follow = finder.castView(view, R.id.activity_button_follow, "field 'follow'");
        view = finder.findRequiredView(source, R.id.activity_button_follow_image, "field 'followImage'");
        target.followImage = finder.castView(view, R.id.activity_button_follow_image, "field 'followImage'");
        view = finder.findRequiredView(source, R.id.activity_button_follow_textview, "field 'followText'");
        target.followText = finder.castView(view, R.id.activity_button_follow_textview, "field 'followText'");
        view = finder.findRequiredView(source, R.id.activity_personal_view, "field 'view'");
        target.view = finder.castView(view, R.id.activity_personal_view, "field 'view'");
        view = finder.findRequiredView(source, R.id.activity_personal_like, "field 'like'");
        target.like = finder.castView(view, R.id.activity_personal_like, "field 'like'");
        view = finder.findRequiredView(source, R.id.activity_personal_fans, "field 'fans'");
        target.fans = finder.castView(view, R.id.activity_personal_fans, "field 'fans'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the holder release its views; after this each of the eight
        // fields is null and must be bound again before use.
        target.imageView = null;
        target.username = null;
        target.follow = null;
        target.followImage = null;
        target.followText = null;
        target.view = null;
        target.like = null;
        target.fans = null;
    }
}
