/*
 * Runs a search screen with a tab per search kind and a SearchView in the toolbar. onCreate sets
 * the layout, binds the views, registers on the default EventBus, creates the presenter, then
 * builds the toolbar and the tabs. initTabs finds the SearchView in the menu that initToolbar
 * inflates, so the two must run in that order. Keywords arrive as EventBus events tagged
 * "wordBywork" or "wordByauthor", which set word and submit it through the SearchView. The
 * presenter reads word, searchType and the token through the getters and reports results. Each
 * result is wrapped in a new SearchResult and posted on the EventBus under "work", "author" or
 * "group".
 */
package com.mibebex.main.topmenu.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchGroupList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;
import com.alretix.china_ad.service.http.social.SearchContract;
import com.alretix.china_ad.service.http.social.SearchPresenterImpl;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.SearchRecordManager;
import com.mibebex.main.db.model.SearchRecord;
import com.mibebex.main.topmenu.adapter.SearchTabAdapter;
import com.mibebex.main.topmenu.search.SearchResult;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseActivity implements SearchContract.SearchView2 {
    /**
     * Returned to the presenter and stored in each saved search record; nothing in this class
     * changes it.
     */
    String searchType = "painting"; //默认搜索作品
    /**
     * Null until a keyword event arrives, so getWord can return null before that.
     */
    String word;
    private SearchTabAdapter tabAdapter;
    SearchContract.SearchPresenter presenter;
    @Bind(R.id.activity_serach_viewpager)
    ViewPager viewPager;
    @Bind(R.id.activity_serach_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_serach_tablayout)
    TabLayout tabLayout;

    /**
     * onCreate assigns a new presenter, so a value set before onCreate is replaced.
     */
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this,R.color.statebar);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Registering makes the @Subscriber methods below receive tagged events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        presenter = new SearchPresenterImpl(this, this);
        initToolbar();
        initTabs();

    }



    private void initToolbar() {
        toolbar.setTitle(getString(R.string.activity_search_toolbar_title));
        toolbar.setNavigationOnClickListener(new SearchBackListener(this));
        // The menu must be inflated before the SearchView can be found in it on the next line.
        toolbar.inflateMenu(R.menu.activity_search_toolbar);

        // The cast requires the search item's action view to be the support SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The close listener is a shared instance, which is why onSearchClosed is static and uses
        // no activity state.
        searchView.setOnCloseListener(SearchCloseListener.getInstance());

    }

    /**
     * Posts an empty SearchResult under the "close" tag and always returns false.
     */
    static boolean onSearchClosed() {
        Logger.d("关闭");
        EventBus.getDefault().post(new SearchResult(), "close");

        return false;
    }




    /**
     * Records the word with the current searchType and time.
     */
    void saveSearchRecord(String word) {
        SearchRecord history = new SearchRecord();
        long time = System.currentTimeMillis();
        // One timestamp serves as both id and creation time, e.g. 1000 ms gives id 1000 and
        // createTime "1000"; two saves in the same millisecond share an id.
        history.setId(time);
        history.setType(searchType);
        history.setWord(word);
        history.setCreateTime(String.valueOf(time));
        SearchRecordManager.getInstance().insertSearchRecord(history);
    }

    private void initTabs() {
        tabAdapter = new SearchTabAdapter(getSupportFragmentManager());
        tabLayout.addTab(tabLayout.newTab().setText(getText(R.string.search_works)));
        tabLayout.addTab(tabLayout.newTab().setText(getText(R.string.seach_author)));
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.dynamic_tab_color), getResources().getColor(R.color.soft_theme_color));//选中和未选中
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.soft_theme_color));

        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // This is the same SearchView set up in initToolbar, found again through the menu item;
        // its hint starts as the works hint.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        searchView.setQueryHint(getStr(R.string.search_works));
        viewPager.addOnPageChangeListener(new SearchTabPageListener(this, tabLayout, searchView));
    }

    /**
     * word is stored before the query is set, so getWord already returns the new keyword when the
     * submitted search runs.
     */
    @Subscriber(tag = "wordBywork")
    public void searchByWork(SearchResult result) {
        word = result.getKeyword();
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Expands the SearchView first so the keyword is set into a visible field.
        searchView.onActionViewExpanded();
        searchView.setQueryHint(getStr(R.string.search_works));
        // Passing true submits the query as well as filling in the text.
        searchView.setQuery(word, true);
    }

    /**
     * Same steps as searchByWork, except the hint names the author search.
     */
    @Subscriber(tag = "wordByauthor")
    public void searchByAuthor(SearchResult result) {
        word = result.getKeyword();
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.onActionViewExpanded();
        searchView.setQueryHint(getStr(R.string.seach_author));
        searchView.setQuery(word, true);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unregistering stops tagged events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public String getToken() {
        // The stored token is decoded on every call. It falls back to an empty string when none
        // is saved.
        return TokenUtil.decode(PreferenceUtils.get(this, "token", ""));
    }

    /**
     * Holds the last keyword from an event, or null if none has arrived.
     */
    @Override
    public String getWord() {
        return word;
    }

    @Override
    public String getSearchType() {
        return searchType;
    }

    public void resultFail(String msg) {

    }

    /**
     * Each result gets a new SearchResult with only the work set, delivered to subscribers of the
     * "work" tag.
     */
    @Override
    public void searchWorkSuccess(ResponseSearchWork response) {
        SearchResult result = new SearchResult();
        result.setWork(response);
        EventBus.getDefault().post(result, "work");
    }

    /**
     * Only the author list is set, posted under the "author" tag.
     */
    @Override
    public void searchAuthorSuccess(ResponseSearchAuthorList list) {
        SearchResult result = new SearchResult();
        result.setAuthors(list);
        EventBus.getDefault().post(result, "author");
    }

    /**
     * Only the group list is set, posted under the "group" tag.
     */
    public void searchGroupSuccess(ResponseSearchGroupList list) {
        SearchResult result = new SearchResult();
        result.setGroups(list);
        EventBus.getDefault().post(result, "group");
    }

}
