/*
 * ButterKnife view binder for PaintingListAdapter.MyWorksViewHolder. bind finds the image, title
 * text and like image by id in the source and casts each to its field's type, failing with the
 * field name if an id is missing; unbind clears the three references.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class PaintingListAdapter$MyWorksViewHolder$$ViewBinder<T extends PaintingListAdapter.MyWorksViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_work_item_image, "field 'itemImage'");
        target.itemImage = finder.castView(view, R.id.activity_work_item_image, "field 'itemImage'");
        view = finder.findRequiredView(source, R.id.activity_work_item_title, "field 'itemDes'");
        target.itemDes = finder.castView(view, R.id.activity_work_item_title, "field 'itemDes'");
        view = finder.findRequiredView(source, R.id.activity_work_item_like_image, "field 'like'");
        target.like = finder.castView(view, R.id.activity_work_item_like_image, "field 'like'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder's view fields are null until it is bound again.
        target.itemImage = null;
        target.itemDes = null;
        target.like = null;
    }
}
