/*
 * Keeps the tab strip in step with the pager and, on each page change, switches the SearchView
 * hint and the activity's searchType: page 0 selects work search ("painting"), page 1 author
 * search ("member").
 */
package com.mibebex.main.topmenu.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;

import com.mibebex.R;

class SearchTabPageListener extends TabLayout.TabLayoutOnPageChangeListener {
  final SearchActivity activity;
  final SearchView searchView;

  SearchTabPageListener(SearchActivity activity, TabLayout tabs, SearchView searchView) {
    super(tabs);
    this.activity = activity;
    this.searchView = searchView;
  }

  @Override
  public void onPageSelected(int position) {
    // The super call keeps the TabLayout selection synced; positions other than 0 and 1 leave hint
    // and type unchanged.
    super.onPageSelected(position);
    if (position == 1) {
      searchView.setQueryHint(activity.getStr(R.string.seach_author));
      activity.searchType = "member";
    } else if (position == 0) {
      searchView.setQueryHint(activity.getStr(R.string.search_works));
      activity.searchType = "painting";
    }
  }
}
