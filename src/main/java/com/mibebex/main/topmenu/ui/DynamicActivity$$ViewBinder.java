/*
 * Binds DynamicActivity's four annotated fields (pager, toolbar, tab strip and container) to views
 * in the activity's content and clears them again; ButterKnife.bind and unbind in DynamicActivity
 * call into it.
 */
package com.mibebex.main.topmenu.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class DynamicActivity$$ViewBinder<T extends DynamicActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes binding fail, naming the field, when the layout lacks an id; castView
     * converts each view to the field's type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_dynamic_viewpager, "field 'activityDynamicViewpager'");
        target.activityDynamicViewpager = finder.castView(view, R.id.activity_dynamic_viewpager, "field 'activityDynamicViewpager'");
        view = finder.findRequiredView(source, R.id.activity_dynamic_toolbar, "field 'activityDynamicToolbar'");
        target.activityDynamicToolbar = finder.castView(view, R.id.activity_dynamic_toolbar, "field 'activityDynamicToolbar'");
        view = finder.findRequiredView(source, R.id.activity_dynamic_tablayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.activity_dynamic_tablayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.activity_dynamic_container, "field 'activityDynamicContainer'");
        target.activityDynamicContainer = finder.castView(view, R.id.activity_dynamic_container, "field 'activityDynamicContainer'");
    }

    /**
     * Nulls all four fields so the destroyed activity keeps no view references.
     */
    @Override public void unbind(T target) {
        target.activityDynamicViewpager = null;
        target.activityDynamicToolbar = null;
        target.tabLayout = null;
        target.activityDynamicContainer = null;
    }
}
