/*
 * Keeps MainFragmentAdapter's head pager state in step with the ViewPager. It records the selected
 * page on the adapter and highlights the matching indicator child in the head holder's
 * layout_container. It also turns the adapter's autoScroll off while the user drags and back on
 * when scrolling stops. The holder must be a MainFragmentAdapter.HeadViewHolder, because every use
 * casts it.
 */
package com.mibebex.main.home.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.mibebex.R;

import java.util.List;

class MainFragmentPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainFragmentAdapter adapter;
    final List list;
    /**
     * This field is typed loosely but cast to HeadViewHolder on each page change.
     */
    final RecyclerView.ViewHolder holder;

    MainFragmentPageChangeListener(MainFragmentAdapter adapter, List list, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        adapter.currentPage = position;
        Logger.d((Object) ("currentPosition:" + adapter.currentPage));
        // position % list.size() maps a page index onto an indicator slot: with 3 items, page 7
        // lights indicator 1 and clears 0 and 2. An empty list skips the loop, so the modulo never
        // divides by zero.
        for (int k = 0; k < list.size(); k++) {
            if (k == position % list.size()) {
                // getChildAt returns null past the last child, so list items without a matching
                // indicator are skipped instead of crashing.
                if (((MainFragmentAdapter.HeadViewHolder) holder).layout_container.getChildAt(k) != null) {
                    ((MainFragmentAdapter.HeadViewHolder) holder).layout_container.getChildAt(k)
                            .setBackgroundResource(R.drawable.ad_indicator_press);
                }
            } else {
                if (((MainFragmentAdapter.HeadViewHolder) holder).layout_container.getChildAt(k) != null) {
                    ((MainFragmentAdapter.HeadViewHolder) holder).layout_container.getChildAt(k)
                            .setBackgroundResource(R.drawable.ad_indicator_normal);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // SCROLL_STATE_SETTLING changes nothing, so autoScroll keeps whatever value the last idle
        // or drag state set.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            adapter.autoScroll = true;
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            adapter.autoScroll = false;
        }
    }
}
