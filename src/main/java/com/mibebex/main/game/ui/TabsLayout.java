/*
 * Horizontally scrolling tab strip with one fixed-width tab per ViewPager page. setViewPager
 * builds the tabs from the pager adapter's titles, highlights the first one and installs a
 * page-change listener. Tab clicks move the pager, and each page selection recolours the tabs and
 * scrolls the strip to the chosen one. The listener writes the chosen tab's bounds into tabRect,
 * and a posted runnable reads them back.
 */
package com.mibebex.main.game.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.R;
import com.mibebex.main.util.DisplayUtils;

public class TabsLayout extends HorizontalScrollView {

    /**
     * Bounds of the last selected tab in the tab container's coordinates; written on page
     * selection and read by the posted scroll.
     */
    final Rect tabRect = new Rect();
    /**
     * The only child of this scroll view; it holds the tab items in page order, so child i is the
     * tab for page i.
     */
    ViewGroup tabContainer;
    ViewPager viewPager;
    private int tabWidth;
    private LayoutInflater inflater;
    private PagerAdapter pagerAdapter;

    public TabsLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public TabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TabsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        tabWidth = DisplayUtils.dpToPx(context, 100.0F);
        inflater = LayoutInflater.from(context);
        tabContainer = new LinearLayout(context);
        ((LinearLayout) tabContainer).setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tabContainer.setLayoutTransition(new LayoutTransition());
        addView(tabContainer);
    }

    public void setViewPager(ViewPager viewPager) {
        // Only a repeated call has tabs to clear; on the first call pagerAdapter is still null.
        if (pagerAdapter != null) {
            tabContainer.removeAllViews();
        }
        this.viewPager = viewPager;
        // The pager must already have its adapter; its count and titles are read once, here.
        pagerAdapter = viewPager.getAdapter();
        populateTabs();
        setItemSelected(0);
        // This replaces any page-change listener set earlier through the same setter.
        viewPager.setOnPageChangeListener(new TabsPageChangeListener(this));
    }

    private void populateTabs() {
        final int count = (pagerAdapter != null) ? pagerAdapter.getCount() : 0;
        if (count < 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            LinearLayout tabItem = inflateTabItem();
            TextView text = (TextView) tabItem.findViewById(R.id.tab_text);
            text.setText(pagerAdapter.getPageTitle(i));
            tabItem.setOnClickListener(new TabClickListener(this, i));
            tabItem.setLayoutParams(new ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            tabContainer.addView(tabItem, i);
            ((LinearLayout) tabContainer).setGravity(Gravity.CENTER);
        }
    }

    private LinearLayout inflateTabItem() {
        return (LinearLayout) inflater.inflate(R.layout.view_tab_item, tabContainer, false);
    }

    /**
     * Marks the tab at position as selected, recolours its text and shows its underline; every
     * other tab is unselected, greyed, and has its line hidden. A position out of range leaves all
     * tabs unselected.
     */
    public void setItemSelected(int position) {
        for (int i = 0, count = tabContainer.getChildCount(); i < count; ++i) {
            tabContainer.getChildAt(i).setSelected(i == position);
            // Each tab layout must contain tab_text and tab_line views.
            TextView text = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_text);
            View line = tabContainer.getChildAt(i).findViewById(R.id.tab_line);
            if (i != position) {
                text.setTextColor(getResources().getColor(R.color.match_tab_unselect_color));
                line.setVisibility(INVISIBLE);
            } else {
                text.setTextColor(getResources().getColor(R.color.soft_theme_color));
                line.setVisibility(VISIBLE);
            }
        }
    }
}
