/*
 * Connects the eight views of one followed-user row to the matching fields of its holder, and
 * releases them again. bind finds each id under the row's root view and casts it to the field's
 * declared type. unbind sets the same eight fields back to null so the holder keeps no views.
 */
package com.mibebex.main.personal.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MyFocusPeopleAdapter$MyFocusPeopleViewHolder$$ViewBinder<T extends MyFocusPeopleAdapter.MyFocusPeopleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required, so a layout missing any of these ids makes bind fail. The
        // quoted field name appears in that error.
        target.imageView= finder.castView(finder.findRequiredView(source, R.id.activity_personal_userimage, "field 'imageView'"), R.id.activity_personal_userimage, "field 'imageView'");
        target.username= finder.castView(finder.findRequiredView(source, R.id.activity_personal_username, "field 'username'"), R.id.activity_personal_username, "field 'username'");
        // castView gives each view the type of its field, so follow arrives as a LinearLayout and
        // imageView as a CircleImageView. A view of another type in the layout fails the cast.
        target.follow= finder.castView(finder.findRequiredView(source, R.id.activity_button_follow, "field 'follow'"), R.id.activity_button_follow, "field 'follow'");
        target.followImage= finder.castView(finder.findRequiredView(source, R.id.activity_button_follow_image, "field 'followImage'"), R.id.activity_button_follow_image, "field 'followImage'");
        target.followText= finder.castView(finder.findRequiredView(source, R.id.activity_button_follow_textview, "field 'followText'"), R.id.activity_button_follow_textview, "field 'followText'");
        target.view= finder.castView(finder.findRequiredView(source, R.id.activity_personal_view, "field 'view'"), R.id.activity_personal_view, "field 'view'");
        target.like= finder.castView(finder.findRequiredView(source, R.id.activity_personal_like, "field 'like'"), R.id.activity_personal_like, "field 'like'");
        target.fans= finder.castView(finder.findRequiredView(source, R.id.activity_personal_fans, "field 'fans'"), R.id.activity_personal_fans, "field 'fans'");

    }

    /**
     * After this, any code that still reads these fields on this holder finds null.
     */
    @Override
    public void unbind(T target) {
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
