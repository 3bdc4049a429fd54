/*
 * Supplies the two registration pages of a ViewPager: phone registration at position 0 and email
 * registration at position 1. Both are titled from string resources through TokenUtil, using the
 * application context.
 */
package com.mibebex.main.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.main.ui.RegisterByEmailFragment;
import com.mibebex.main.main.ui.RegisterByPhoneFragment;

/**
 * 注册时选择手机或邮箱注册 Fragment 的适配器
 */
public class RegisterAdapter extends FragmentPagerAdapter {

    public RegisterAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a fresh fragment on each call and null for any other position; getCount holds
        // the pager to two.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new RegisterByPhoneFragment();
                break;
            case 1:
                fragment = new RegisterByEmailFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, which returns null, an unknown position yields an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.register_tab_phone);
                break;
            case 1:
                title = TokenUtil.getString(MyApplication.getContext(), R.string.register_tab_email);
        }
        return title;
    }
}
