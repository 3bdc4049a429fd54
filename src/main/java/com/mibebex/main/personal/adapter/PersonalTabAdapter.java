/*
 * Supplies three profile tabs: followed people, followed groups and fans, at positions 0 to 2.
 * getItem creates a new fragment for a position, and getPageTitle returns its title through
 * TokenUtil with the application context. Both switch on the same positions that getCount bounds.
 */
package com.mibebex.main.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.personal.ui.MyFocusFansFragment;
import com.mibebex.main.personal.ui.MyFocusGroupFragment;
import com.mibebex.main.personal.ui.MyFocusPeopleFragment;

public class PersonalTabAdapter extends FragmentPagerAdapter {

    public PersonalTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MyFocusPeopleFragment();
                break;
            case 1:
                fragment = new MyFocusGroupFragment();
                break;
            case 2:
                fragment = new MyFocusFansFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must agree with the three cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = null;
        switch (position) {
            case 0:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.personal_focus_people);
                break;
            case 1:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.personal_focus_group);
                break;
            case 2:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.personal_fans);
                break;
            default:
                // Any other position uses the base adapter's title.
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
