/*
 * Handles search submissions. The query is stored on the activity and saved as a record, then the
 * presenter runs a work or author search depending on searchType, which SearchTabPageListener sets
 * from the selected tab.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v7.widget.SearchView;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AnalyticsEvents;

class SearchQueryListener implements SearchView.OnQueryTextListener {
  final SearchActivity activity;

  SearchQueryListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    Logger.d(query);
    // Set first so the analytics calls below receive the new query.
    activity.word = query;
    activity.saveSearchRecord(query);
    if (activity.searchType == "painting") {
      Logger.d("搜索作品");
      AnalyticsEvents.trackPaintingSearch(activity,activity.word);
      activity.presenter.searchWork();
    } else if (activity.searchType == "member") {
      Logger.d("搜索作者");
      AnalyticsEvents.trackArtistSearch(activity,activity.word);
      activity.presenter.searchAuthor();
    }
    // Any other searchType only saves the record; returning false leaves the SearchView's default
    // submit action in place.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    Logger.d(newText);
    return false;
  }
}
