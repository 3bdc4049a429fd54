/*
 * Connects DraftManagerActivity's toolbar, cover flow, floating add button and empty-state layout
 * to their views by id, casting each lookup to the field's type. unbind sets all four fields to
 * null, so the activity no longer holds the views once it is destroyed.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class DraftManagerActivity$$ViewBinder<T extends DraftManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the layout lacks any of these four ids, bind fails and names the
    // field in its message.
    view = finder.findRequiredView(source, R.id.activity_draft_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_draft_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_draftmanager_fancyconverflow, "field 'fancyCoverFlow'");
    target.fancyCoverFlow = finder.castView(view, R.id.activity_draftmanager_fancyconverflow, "field 'fancyCoverFlow'");
    view = finder.findRequiredView(source, R.id.floatingbtn, "field 'add'");
    target.add = finder.castView(view, R.id.floatingbtn, "field 'add'");
    view = finder.findRequiredView(source, R.id.activity_draftmanager_empty_linearlayout, "field 'empty'");
    target.empty = finder.castView(view, R.id.activity_draftmanager_empty_linearlayout, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.fancyCoverFlow = null;
    target.add = null;
    target.empty = null;
  }
}
