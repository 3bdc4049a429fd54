/*
 * Stateless singleton that passes the SearchView close event to SearchActivity's static
 * onSearchClosed and returns its result to the SearchView.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v7.widget.SearchView;

final class SearchCloseListener implements SearchView.OnCloseListener {
  private static final SearchCloseListener INSTANCE = new SearchCloseListener();

  private SearchCloseListener() {
  }

  public static SearchView.OnCloseListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onClose() {
    return SearchActivity.onSearchClosed();
  }
}
