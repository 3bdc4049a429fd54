/*
 * Supplies the two login pages of a ViewPager: phone login at position 0 and email login at
 * position 1. Each page is titled from a string resource through TokenUtil, using the application
 * context.
 */
package com.mibebex.main.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.main.ui.LoginByEmailFragment;
import com.mibebex.main.main.ui.LoginByPhoneFragment;

/**
 * 登录时选择手机或邮箱登录 Fragment 的适配器
 */
public class LoginTabAdapter extends FragmentPagerAdapter {

    public LoginTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call; positions other than 0 and 1 return null, and
        // getCount of 2 limits the pager to these two positions.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new LoginByPhoneFragment();
        }
        if (position == 1) {
            fragment = new LoginByEmailFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return TokenUtil.getString(MyApplication.getContext(), R.string.login_tab_phone);
        } else if (position == 1) {
            return TokenUtil.getString(MyApplication.getContext(), R.string.login_tab_email);
        }
        return super.getPageTitle(position);
    }
}
