/*
 * Shows the registration screen as two tabs, phone and email, whose pages come from
 * RegisterAdapter in a ViewPager. onCreate colours the status bar, inflates and binds the layout,
 * builds the tabs, then installs the toolbar as the action bar with RegisterBackClickListener on
 * its navigation button. The binding is undone in onDestroy.
 */
package com.mibebex.main.main.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.main.adapter.RegisterAdapter;
import com.mibebex.main.util.AppUtil;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.register_activity_toolbar)
    Toolbar registerActivityToolbar;
    @Bind(R.id.register_activity_tablayout)
    TabLayout registerActivityTablayout;
    @Bind(R.id.register_activity_viewpager)
    ViewPager registerActivityViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView so that initTabs and initToolbar find non-null
        // fields.
        ButterKnife.bind(this);

        initTabs();
        initToolbar();
    }

    private void initToolbar() {
        // The toolbar becomes the action bar before its navigation click listener is set.
        setSupportActionBar(registerActivityToolbar);
        registerActivityToolbar.setNavigationOnClickListener(new RegisterBackClickListener(this));
    }

    private void initTabs() {
        // The phone tab is added as the selected one, so it shows first.
        registerActivityTablayout.addTab(registerActivityTablayout.newTab().setText(R.string.register_tab_phone), true);
        registerActivityTablayout.addTab(registerActivityTablayout.newTab().setText(R.string.register_tab_email));

        // The adapter is given the activity's support FragmentManager, which manages the pages'
        // fragments.
        RegisterAdapter registerAdapter = new RegisterAdapter(getSupportFragmentManager());
        registerActivityViewpager.setAdapter(registerAdapter);
        registerActivityTablayout.setupWithViewPager(registerActivityViewpager);
        registerActivityViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(registerActivityTablayout));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
