/*
 * ButterKnife view binder for CollectionAdapter.MyCollection. bind looks up each of the five row
 * views by id in the source and casts it to its field's type, and unbind drops those references.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class CollectionAdapter$MyCollection$$ViewBinder<T extends CollectionAdapter.MyCollection> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so the row
        // layout must contain all five ids.
        view = finder.findRequiredView(source, R.id.painting_image, "field 'itemImage'");
        target.itemImage = finder.castView(view, R.id.painting_image, "field 'itemImage'");
        view = finder.findRequiredView(source, R.id.painting_usericon, "field 'userIcon'");
        target.userIcon = finder.castView(view, R.id.painting_usericon, "field 'userIcon'");
        view = finder.findRequiredView(source, R.id.painting_description, "field 'itemDes'");
        target.itemDes = finder.castView(view, R.id.painting_description, "field 'itemDes'");
        view = finder.findRequiredView(source, R.id.painting_username, "field 'username'");
        target.username = finder.castView(view, R.id.painting_username, "field 'username'");
        view = finder.findRequiredView(source, R.id.painting_collection, "field 'collection'");
        target.collection = finder.castView(view, R.id.painting_collection, "field 'collection'");
    }

    @Override
    public void unbind(T target) {
        // Once these fields are null the holder no longer references the row's views, and it must
        // be bound again before they are used.
        target.itemImage = null;
        target.userIcon = null;
        target.itemDes = null;
        target.username = null;
        target.collection = null;
    }
}
