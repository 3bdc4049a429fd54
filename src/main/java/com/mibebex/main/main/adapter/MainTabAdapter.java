/*
 * Supplies the three main pages of a ViewPager, HomeFrgment, FocusFragment and ContinueFragment,
 * at positions 0 to 2. Their titles are looked up through TokenUtil with the application context.
 */
package com.mibebex.main.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.home.ui.ContinueFragment;
import com.mibebex.main.home.ui.FocusFragment;
import com.mibebex.main.home.ui.HomeFrgment;

public class MainTabAdapter extends FragmentPagerAdapter {
    public MainTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 leave fragment null; getCount of 3 keeps the pager within that
        // range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HomeFrgment();
                break;
            case 1:
                fragment = new FocusFragment();
                break;
            case 2:
                fragment = new ContinueFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The order of the titles must match getItem's order; unknown positions fall back to the
        // base title.
        switch (position) {
            case 0:
                return TokenUtil.getString(MyApplication.getContext(), R.string.main_tab_home);
            case 1:
                return TokenUtil.getString(MyApplication.getContext(), R.string.main_tab_focus);
            case 2:
                return TokenUtil.getString(MyApplication.getContext(), R.string.main_tab_solitaire);
        }
        return super.getPageTitle(position);
    }

}
