/*
 * Tabbed screen whose pages come from DynamicViewPagerAdapter: it inflates the layout, binds
 * views, links the tab strip to the pager and sends toolbar navigation clicks to
 * DynamicBackListener.
 */
package com.mibebex.main.topmenu.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.topmenu.adapter.DynamicViewPagerAdapter;
import com.mibebex.main.util.AppUtil;

public class DynamicActivity extends BaseActivity {
    @Bind(R.id.activity_dynamic_viewpager)
    ViewPager activityDynamicViewpager;
    @Bind(R.id.activity_dynamic_toolbar)
    Toolbar activityDynamicToolbar;
    @Bind(R.id.activity_dynamic_tablayout)
    TabLayout tabLayout;
    @Bind(R.id.activity_dynamic_container)
    LinearLayout activityDynamicContainer;
    private DynamicViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_dynamic);
        // Binding must follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        viewPagerAdapter = new DynamicViewPagerAdapter(getSupportFragmentManager(), this);
        // Unselected tabs use the dynamic_tab_color resource; the selected tab and indicator use
        // soft_theme_color.
        tabLayout.setTabTextColors(getResources().getColor(R.color.dynamic_tab_color),getResources().getColor(R.color.soft_theme_color));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.soft_theme_color));
        activityDynamicViewpager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must be set
        // first; the page listener added next keeps the tab strip following swipes.
        tabLayout.setupWithViewPager(activityDynamicViewpager);
        activityDynamicViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        activityDynamicToolbar.setNavigationOnClickListener(new DynamicBackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
