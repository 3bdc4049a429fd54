/*
 * Turns a tap on a hot-search tag into a search request. The tapped item's term is wrapped as the
 * keyword of a new SearchResult and posted on the default EventBus under the "wordByauthor" tag.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.orhanobut.logger.Logger;
import com.mibebex.main.topmenu.listener.OnTagClickListener;
import com.mibebex.main.topmenu.search.SearchResult;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import org.simple.eventbus.EventBus;

class AuthorHotTagListener implements OnTagClickListener {
  final AuthorFragment fragment;

  AuthorHotTagListener(AuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTagClick(FlowTagLayout parent, View view, int position) {
    // The cast relies on hotAdapter holding ResponseHotSearch.DataBean items at each tag position.
    ResponseHotSearch.DataBean hotWord=(ResponseHotSearch.DataBean)fragment.hotAdapter.getItem(position);
    String search_word = hotWord.getTerm();
    Logger.d("点击了"+search_word);
    SearchResult search = new SearchResult();
    search.setKeyword(search_word);
    EventBus.getDefault().post(search, "wordByauthor");
  }
}
