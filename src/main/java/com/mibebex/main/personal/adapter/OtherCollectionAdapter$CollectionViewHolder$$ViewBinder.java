/*
 * Connects the five views of one collected-painting row to its holder's fields and releases them
 * again. bind finds each id under the row's root view and casts it to the field's type. unbind
 * nulls all five fields.
 */
package com.mibebex.main.personal.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherCollectionAdapter$CollectionViewHolder$$ViewBinder<T extends OtherCollectionAdapter.CollectionViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a missing id or a view of the wrong type makes bind fail,
        // naming the quoted field.
        target.itemImage= finder.castView(finder.findRequiredView(source, R.id.painting_image, "field 'itemImage'"), R.id.painting_image, "field 'itemImage'");
        target.userIcon= finder.castView(finder.findRequiredView(source, R.id.painting_usericon, "field 'userIcon'"), R.id.painting_usericon, "field 'userIcon'");
        target.itemDes= finder.castView(finder.findRequiredView(source, R.id.painting_description, "field 'itemDes'"), R.id.painting_description, "field 'itemDes'");
        target.username= finder.castView(finder.findRequiredView(source, R.id.painting_username, "field 'username'"), R.id.painting_username, "field 'username'");
        target.collection= finder.castView(finder.findRequiredView(source, R.id.painting_collection, "field 'collection'"), R.id.painting_collection, "field 'collection'");

    }

    @Override
    public void unbind(T target) {
        target.itemImage = null;
        target.userIcon = null;
        target.itemDes = null;
        target.username = null;
        target.collection = null;
    }
}
