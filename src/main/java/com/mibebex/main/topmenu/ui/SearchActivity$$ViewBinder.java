/*
 * Binds the pager, toolbar and tab layout of a SearchActivity's layout to its fields and clears
 * them again. bind looks up each view by id as a required view and casts it to the field's type.
 * unbind sets all three to null when the activity is destroyed.
 */
package com.mibebex.main.topmenu.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SearchActivity$$ViewBinder<T extends com.mibebex.main.topmenu.ui.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout missing any of these ids fails binding instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.activity_serach_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.activity_serach_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_serach_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_serach_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_serach_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.activity_serach_tablayout, "field 'tabLayout'");
  }

  /**
   * Clears only the view fields; other activity state is untouched.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.toolbar = null;
    target.tabLayout = null;
  }
}
