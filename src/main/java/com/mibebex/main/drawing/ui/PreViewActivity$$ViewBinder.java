/*
 * Connects PreViewActivity's six view fields to the layout: bind finds each id, casts it into its
 * field and sets the group text's click listener, while unbind nulls the same fields so the views
 * can be collected. Both methods must list the same fields.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PreViewActivity$$ViewBinder<T extends PreViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is required; the group text also opens group selection, with a debounced click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding at that field.
    view = finder.findRequiredView(source, R.id.activity_preview_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_preview_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_preview_image, "field 'image'");
    target.image = finder.castView(view, R.id.activity_preview_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.activity_preview_description, "field 'description'");
    target.description = finder.castView(view, R.id.activity_preview_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.activity_preview_group, "field 'groupText' and method 'goToSelectOrCreateGroup'");
    target.groupText = finder.castView(view, R.id.activity_preview_group, "field 'groupText'");
    // The same view serves as both the groupText field and the click source, so its listener is
    // set right after the cast.
    view.setOnClickListener(new GroupSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_preview_jielong, "field 'jielong'");
    target.jielong = finder.castView(view, R.id.activity_preview_jielong, "field 'jielong'");
    view = finder.findRequiredView(source, R.id.activity_preview_publish, "field 'publish'");
    target.publish = finder.castView(view, R.id.activity_preview_publish, "field 'publish'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.image = null;
    target.description = null;
    target.groupText = null;
    target.jielong = null;
    target.publish = null;
  }
}
