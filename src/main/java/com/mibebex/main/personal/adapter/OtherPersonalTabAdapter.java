/*
 * Supplies four profile tabs: works, collection, followed people and followed groups, at positions
 * 0 to 3. getItem builds a new fragment for the requested position, and getPageTitle returns the
 * matching title read through TokenUtil with the application context. FragmentPagerAdapter reuses
 * a fragment already added for a position, so getItem runs only when a page has none yet.
 */
package com.mibebex.main.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.personal.ui.OtherCollectionFragment;
import com.mibebex.main.personal.ui.OtherFocusGroupFragment;
import com.mibebex.main.personal.ui.OtherFocusPeopleFragment;
import com.mibebex.main.personal.ui.OtherWorksFragment;

public class OtherPersonalTabAdapter extends FragmentPagerAdapter{
    public OtherPersonalTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position){
            case 0:
                fragment = new OtherWorksFragment();
                break;
            case 1:
                fragment = new OtherCollectionFragment();
                break;
            case 2:
                fragment = new OtherFocusPeopleFragment();
                break;
            case 3:
                fragment = new OtherFocusGroupFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle, so the pager asks only for
        // positions 0 to 3.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = null;
        switch (position){
            case 0:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.other_personal_works);
                break;
            case 1:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.other_personal_collection);
                break;
            case 2:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.other_personal_focus_people);
                break;
            case 3:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.other_personal_focus_group);
                break;
            default:
                // Positions outside 0 to 3 use the base adapter's title.
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
