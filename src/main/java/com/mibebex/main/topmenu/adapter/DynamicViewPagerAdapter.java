/*
 * Supplies a two-page pager, messages first and notifications second, each titled from a string
 * resource.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.topmenu.ui.MessageFragment;
import com.mibebex.main.topmenu.ui.NotificationFragment;

public class DynamicViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public DynamicViewPagerAdapter(FragmentManager fm,Context context) {
        super(fm);

        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 gives the notification page; FragmentPagerAdapter calls this
        // only when it holds no fragment for that position yet.
        if(position == 0)
        return new MessageFragment();
        else return new NotificationFragment();

    }

    @Override
    public int getCount() {
        // Must match getItem and getPageTitle, which both treat every nonzero position as the
        // second page.
        return 2;
    }


    @Override
    public CharSequence getPageTitle(int position) {



        if(position==0){
            return TokenUtil.getString(context,R.string.activity_dynamic_tap_message);
        } else
            return TokenUtil.getString(context,R.string.activity_dynamic_tap_notice);

    }
}
