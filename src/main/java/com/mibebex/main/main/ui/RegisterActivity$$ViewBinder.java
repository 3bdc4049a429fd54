/*
 * Assigns RegisterActivity's toolbar, tab layout and view pager from the layout by id, casting
 * each to its field type. unbind nulls exactly the three fields that bind sets.
 */
package com.mibebex.main.main.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

@SuppressWarnings("all")
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so activity_register must contain all three ids or binding
        // fails.
        view = finder.findRequiredView(source, R.id.register_activity_toolbar, "field 'registerActivityToolbar'");
        target.registerActivityToolbar = finder.castView(view, R.id.register_activity_toolbar, "field 'registerActivityToolbar'");
        view = finder.findRequiredView(source, R.id.register_activity_tablayout, "field 'registerActivityTablayout'");
        target.registerActivityTablayout = finder.castView(view, R.id.register_activity_tablayout, "field 'registerActivityTablayout'");
        view = finder.findRequiredView(source, R.id.register_activity_viewpager, "field 'registerActivityViewpager'");
        target.registerActivityViewpager = finder.castView(view, R.id.register_activity_viewpager, "field 'registerActivityViewpager'");
    }

    @Override
    public void unbind(T target) {
        // Releases the view references once the activity is torn down.
        target.registerActivityToolbar = null;
        target.registerActivityTablayout = null;
        target.registerActivityViewpager = null;
    }
}
