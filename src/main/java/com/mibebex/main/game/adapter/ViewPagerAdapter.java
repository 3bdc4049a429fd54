/*
 * Supplies a ViewPager with pages taken from a caller-provided list of BaseFragment, in list
 * order. getItem, page titles and fragment names all delegate to the fragment at that position,
 * with titles resolved through the Resources given at construction. The list reference is kept as
 * passed, so its size sets the page count, and a null list yields zero pages.
 */
package com.mibebex.main.game.adapter;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mibebex.main.game.ui.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapterExt {

    private final Resources resources;

    private final List<BaseFragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public ViewPagerAdapter(FragmentManager fm,
                            Resources resources, List<BaseFragment> fragments) {
        super(fm);
        this.resources = resources;
        this.fragments = fragments;
    }

    public BaseFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return (this.fragments != null) ? this.fragments.size() : 0;
    }

    @Override
    public String makeFragmentName(int position) {
        // The tag each fragment reports is its FragmentManager tag in the base class.
        return this.fragments.get(position).getFragmentTag();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragments.get(position).getTitle(this.resources);
    }


    /**
     * Asks the fragment on the given page whether it can scroll for the given event and returns
     * its answer. page must be a valid index into the list.
     */
    public boolean dispatchFragmentEvent(int page, int event) {
        return getFragment(page).canScroll(event);
    }

}
