/*
 * Binds the main screen's views to MainActivity's fields and releases them again. bind looks up
 * each view by resource id inside source through finder, casts it to the field's declared type and
 * assigns it. unbind sets the same nine fields to null, so a field added to or removed from one
 * method must be added to or removed from the other. The quoted description passed with each
 * lookup names the field, so ButterKnife can say which binding failed.
 */
package com.mibebex.main.main.ui;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.ui_library.widget.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView is the required variant: ButterKnife raises an error when no view has
        // this id, so every id listed here must exist in activity_main.
        view = finder.findRequiredView(source, R.id.main_activity_tablayout, "field 'mainActivityTablayout'");
        // castView converts the found view to the field's type, so a layout element of a different
        // class fails here at bind time rather than later.
        target.mainActivityTablayout = finder.castView(view, R.id.main_activity_tablayout, "field 'mainActivityTablayout'");
        view = finder.findRequiredView(source, R.id.main_activity_viewpager, "field 'mainActivityViewpager'");
        target.mainActivityViewpager = finder.castView(view, R.id.main_activity_viewpager, "field 'mainActivityViewpager'");
        view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
        target.navigation = finder.castView(view, R.id.navigation, "field 'navigation'");
        view = finder.findRequiredView(source, R.id.main_activity_drawerlayout, "field 'mainActivityDrawerlayout'");
        target.mainActivityDrawerlayout = finder.castView(view, R.id.main_activity_drawerlayout, "field 'mainActivityDrawerlayout'");
        view = finder.findRequiredView(source, R.id.floatingbtn, "field 'fab'");
        target.fab = finder.castView(view, R.id.floatingbtn, "field 'fab'");
        view = finder.findRequiredView(source, R.id.main_toolbar_notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.main_toolbar_notice, "field 'notice'");
        // The field named left is bound to the view with id main_toolbar_native; the id, not the
        // field name, decides which view is used.
        view = finder.findRequiredView(source, R.id.main_toolbar_native, "field 'left'");
        target.left = finder.castView(view, R.id.main_toolbar_native, "field 'left'");
        view = finder.findRequiredView(source, R.id.main_toolbar_searchview, "field 'searchview'");
        target.searchview = finder.castView(view, R.id.main_toolbar_searchview, "field 'searchview'");
        view = finder.findRequiredView(source, R.id.toolbar_notice_come, "field 'notice_come'");
        target.notice_come = finder.castView(view, R.id.toolbar_notice_come, "field 'notice_come'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views after teardown.
        target.mainActivityTablayout = null;
        target.mainActivityViewpager = null;
        target.navigation = null;
        target.mainActivityDrawerlayout = null;
        target.fab = null;
        target.notice = null;
        target.left = null;
        target.searchview = null;
        target.notice_come = null;
    }
}
