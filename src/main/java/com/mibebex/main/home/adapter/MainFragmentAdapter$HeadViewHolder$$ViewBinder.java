/*
 * Connects the banner row's holder to its views. bind looks up the pager and the indicator strip
 * by id in the source and stores each on the holder, cast to the field's type. unbind clears both
 * references so the holder stops keeping those views.
 */
package com.mibebex.main.home.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MainFragmentAdapter$HeadViewHolder$$ViewBinder<T extends MainFragmentAdapter.HeadViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_main_all_head_viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.fragment_main_all_head_viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.fragment_main_all_head_container, "field 'layout_container'");
        target.layout_container = finder.castView(view, R.id.fragment_main_all_head_container, "field 'layout_container'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.layout_container = null;
    }
}
