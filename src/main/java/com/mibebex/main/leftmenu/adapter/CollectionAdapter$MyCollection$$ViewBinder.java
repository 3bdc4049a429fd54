package com.mibebex.main.leftmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each field of a collection row to its view by id; a missing id or wrong view type fails
 * here with the named field.
 */
public class CollectionAdapter$MyCollection$$ViewBinder<T extends CollectionAdapter.MyCollection> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.painting_image, "field 'itemImage'");
        target.itemImage = (ImageView) finder.castView(view, R.id.painting_image, "field 'itemImage'");
        view = (View) finder.findRequiredView(source, R.id.painting_usericon, "field 'userIcon'");
        target.userIcon = (CircleImageView) finder.castView(view, R.id.painting_usericon, "field 'userIcon'");
        view = (View) finder.findRequiredView(source, R.id.painting_description, "field 'itemDes'");
        target.itemDes = (TextView) finder.castView(view, R.id.painting_description, "field 'itemDes'");
        view = (View) finder.findRequiredView(source, R.id.painting_username, "field 'username'");
        target.username = (TextView) finder.castView(view, R.id.painting_username, "field 'username'");
        view = (View) finder.findRequiredView(source, R.id.painting_collection, "field 'collection'");
        target.collection = (ImageView) finder.castView(view, R.id.painting_collection, "field 'collection'");
    }

    /**
     * Clears the bound views so the holder stops referencing them after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.itemImage = null;
        target.userIcon = null;
        target.itemDes = null;
        target.username = null;
        target.collection = null;
    }
}
