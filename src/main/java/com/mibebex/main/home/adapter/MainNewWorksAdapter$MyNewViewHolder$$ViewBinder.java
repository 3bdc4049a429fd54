/*
 * Supplies the new works card holder's four views. bind finds the work image, the description
 * text, the round avatar and the user name text by id and stores each on the holder, cast to the
 * field's type. unbind clears all four.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainNewWorksAdapter$MyNewViewHolder$$ViewBinder<T extends MainNewWorksAdapter.MyNewViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_imageview, "field 'workimage'");
        target.workimage = finder.castView(view, R.id.main_fragment_item_cardview_imageview, "field 'workimage'");
        view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_category, "field 'workDescribe'");
        target.workDescribe = finder.castView(view, R.id.main_fragment_item_cardview_category, "field 'workDescribe'");
        view = finder.findRequiredView(source, R.id.main_recycle_more_imge, "field 'userIcon'");
        // The avatar is cast with an explicit CircleImageView type argument. The view under this
        // id has to be that class, or the cast fails with the field named in its message.
        target.userIcon = finder.<CircleImageView>castView(view, R.id.main_recycle_more_imge, "field 'userIcon'");
        view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_username, "field 'username'");
        target.username = finder.castView(view, R.id.main_fragment_item_cardview_username, "field 'username'");
    }

    @Override
    public void unbind(T target) {
        target.workimage = null;
        target.workDescribe = null;
        target.userIcon = null;
        target.username = null;
    }
}
