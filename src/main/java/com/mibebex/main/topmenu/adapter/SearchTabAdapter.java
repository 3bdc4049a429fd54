/*
 * Supplies the two pages of the search screen's pager: works at position 0 and authors at position
 * 1. getItem builds a new fragment for each position, and getPageTitle looks up the matching
 * string through TokenUtil with the application context.
 */
package com.mibebex.main.topmenu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.topmenu.ui.AuthorFragment;
import com.mibebex.main.topmenu.ui.WorksFragment;

public class SearchTabAdapter extends FragmentPagerAdapter {
    public SearchTabAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 leaves this null. Because getCount returns 2, the pager
        // only asks for positions 0 and 1.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new WorksFragment();
                break;
            case 1:
                fragment = new AuthorFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch (position) {
            case 0:
                title = TokenUtil.getString(MyApplication.getContext(),R.string.search_works);
                break;
            case 1:
                title = TokenUtil.getString(MyApplication.getContext(),R.string.seach_author);
                break;
            // Positions beyond the two tabs fall back to the base class title.
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
