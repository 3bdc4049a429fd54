/*
 * Turns a tap on a saved search-record tag into a search. The record's word at the tapped position
 * becomes a SearchResult keyword posted under "wordByauthor", the same tag the hot-tag listener
 * posts to.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

import com.orhanobut.logger.Logger;
import com.mibebex.main.topmenu.search.SearchResult;
import com.mibebex.main.topmenu.listener.OnTagClickListener;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import org.simple.eventbus.EventBus;

class AuthorRecordTagListener implements OnTagClickListener {
  final AuthorFragment fragment;

  AuthorRecordTagListener(AuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTagClick(FlowTagLayout parent, View view, int position) {
    String search_word = fragment.recordAdapter.getRecord(position).getWord();
    Logger.d("点击了"+search_word);
    SearchResult search = new SearchResult();
    search.setKeyword(search_word);
    EventBus.getDefault().post(search, "wordByauthor");
  }
}
