/*
 * Shows the campaign's entries ranked by poll count, as a paged grid, and acts as the PollView for
 * a PollPresenter. onCreateView binds the list, registers for "match_refresh" and creates the
 * presenter and rank adapter. It then builds a grid of 3 columns on large screens or 2 otherwise,
 * with 4dp item spacing. The first page loads only if the network check passes. Results return
 * through callbacks that append a page, replace the list on refresh, update a vote or stop paging.
 * onDestroyView unbinds the views and unregisters from the event bus.
 */
package com.mibebex.main.game.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.PollContract.PollPresenterContract;
import com.alretix.china_ad.service.http.callback.PollContract.PollView;
import com.alretix.china_ad.service.http.callback.PollPresenter;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.alretix.china_ad.service.http.responseEntity.ResponsePoll;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.game.adapter.MatchRankAdapter;
import com.mibebex.main.topmenu.search.SearchEvent;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.ItemDecoration;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GameRankFragment extends BaseFragment implements PollView {

    @Bind(R.id.fragment_select_list)
    RecyclerView recyclerView;
    MatchRankAdapter adapter;
    private ItemDecoration itemDecoration;
    PollPresenterContract presenter;
    private int currentPage = 1;
    /**
     * Twenty entries per request, against six in the newest-entries page.
     */
    private int pageSize = 20;
    private int totalPages = 0;
    /**
     * Every result and every failure set this true; only onLoadComplete clears it.
     */
    boolean hasMore = true;

    @Override
    public CharSequence getTitle(Resources resources) {
        return MyApplication.getContext().getString(R.string.fragment_rank_title);
    }

    public static GameRankFragment newInstance() {

        Bundle args = new Bundle();

        GameRankFragment fragment = new GameRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_match_select,
                container, false);
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        presenter = new PollPresenter(this, getActivity());
        // The adapter needs the presenter, so the presenter is created on the line before.
        adapter = new MatchRankAdapter(getActivity(), presenter, getCampaignId());
        GridLayoutManager layoutManager;
        if (AppUtil.isLargeScreen(getActivity())) {
            layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        }
        // The lookup receives both this fragment and the manager, so it can size items against the
        // manager's current column count.
        layoutManager.setSpanSizeLookup(new RankSpanSizeLookup(this, layoutManager));
        // dpToPx converts 4dp to pixels for this screen's density before the spacing is applied.
        itemDecoration = new ItemDecoration(DisplayUtils.dpToPx(getActivity(), 4));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RankScrollListener(this));
        // Without a network connection no first page is requested.
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadData();
        }
        return contentView;
    }


    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * GameActivity.createFragments looks up an existing instance of this page by this tag.
     */
    public final static String TAG = "tag.GameRankFragment";

    @Override
    public boolean canScroll(int direction) {
        // Returns false while the list is unbound, which is before onCreateView and after
        // onDestroyView.
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    @Override
    public void scrollBy(int dy, long duration) {
        // The duration argument is not used; the list applies smoothScrollBy's own timing.
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(0, dy);
        }
    }

    /**
     * Receives the "match_refresh" event that GameActivity posts on pull-to-refresh, but only
     * while registered between onCreateView and onDestroyView.
     */
    @Subscriber(tag = "match_refresh")
    public void refresh(SearchEvent e) {
        Logger.d("比赛刷新");
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.refresh();
        }
    }

    @Override
    public String getToken() {
        return TokenUtil.decodeToken(PreferenceUtils.getString(getActivity(), "token", ""));
    }


    @Override
    public void resultFail(String msg) {
        hasMore = true;
    }

    @Override
    public void activityListSuccess(ResponseActivitylist activitylist) {
        // Takes the page state from the server's meta: current_page 3 and total_pages 3 make
        // getPage and getMaxPage both return 3.
        currentPage = activitylist.getMeta().getCurrent_page();
        totalPages = activitylist.getMeta().getTotal_pages();
        hasMore = true;
        // Appends a page; replaceActivityList instead clears first on a refresh.
        adapter.appendData(activitylist);
    }

    @Override
    public void voteSuccess(ResponsePoll responsePoll, int pos) {
        // Passes the position reported by the presenter straight to the adapter, so it must index
        // the adapter's own data.
        adapter.updatePollState(pos, false);
    }

    @Override
    public void replaceActivityList(ResponseActivitylist activitylist) {
        Logger.d("比赛排名数据刷新成功");
        // Resetting to page 1 and clearing before appending ensures a refresh shows only the first
        // page, with no duplicated entries.
        currentPage = 1;
        hasMore = true;
        adapter.clearData();
        adapter.appendData(activitylist);
    }

    @Override
    public String getCampaignId() {
        // Same id rule as GameActivity: the first two path characters are removed. This throws
        // once the fragment is detached.
        return getActivity().getIntent().getData().getPath().substring(2);

    }

    @Override
    public String getSortOrder() {
        // Requests descending polls_count, then descending created_at to order entries with equal
        // counts.
        return "-polls_count,-created_at";
    }


    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getMaxPage() {
        return totalPages;
    }

    @Override
    public void onLoadComplete() {
        Logger.d("没有数据了");
        // Turns off paging and the footer once the presenter reports that no pages remain.
        hasMore = false;
        adapter.setFooterEnabled(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
