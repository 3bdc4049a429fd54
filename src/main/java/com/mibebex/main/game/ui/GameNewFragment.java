/*
 * Shows the campaign's newest entries as a paged grid and acts as the PollView for a
 * PollPresenter. onCreateView binds the list and registers for the "match_refresh" event. It then
 * creates the presenter and adapter, and starts the first load only if the network check passes.
 * Paging and query values are exposed through the PollView getters: current page, page size 6, max
 * page, sort "-created_at", campaign id and token. Results return through callbacks that append a
 * page, replace the list, update a vote or stop paging. onDestroyView undoes the binding and the
 * event registration.
 */
package com.mibebex.main.game.ui;

import android.content.res.Resources;
import android.os.Bundle;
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
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.game.adapter.MatchAdapter;
import com.mibebex.main.topmenu.search.SearchEvent;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GameNewFragment extends BaseFragment implements PollView {

    @Bind(R.id.fragment_select_list)
    RecyclerView matchNewPaintingList;
    MatchAdapter adapter;
    PollPresenterContract presenter;
    /**
     * Starts at 1, is overwritten from each response's meta, and is reset to 1 when the list is
     * replaced.
     */
    private int currentPage = 1;
    private int pageSize = 6;
    private int totalPages = 0;
    /**
     * Every result and every failure set this true; only onLoadComplete sets it false.
     */
    boolean hasMore = true;

    public static GameNewFragment newInstance() {

        Bundle args = new Bundle();

        GameNewFragment fragment = new GameNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_match_select,
                container, false);
        ButterKnife.bind(this, contentView);
        // Paired with the unregister in onDestroyView, so refresh events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        presenter = new PollPresenter(this, getActivity());
        // The adapter takes the presenter, so the presenter must be created first.
        adapter = new MatchAdapter(getActivity(), presenter, getCampaignId());
        AppUtil.setupGridLayout(ActivityStack.getInstance().getCurrentActivity(), matchNewPaintingList, adapter);
        matchNewPaintingList.addOnScrollListener(new NewListScrollListener(this));

        // Without a network connection nothing is requested, and the list stays empty until a
        // refresh succeeds.
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadData();
        }
        return contentView;
    }

    @Override
    public CharSequence getTitle(Resources resources) {
        // Ignores the resources argument and reads the string through the application context.
        return MyApplication.getContext().getString(R.string.fragment_new_title);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * GameActivity.createFragments uses this tag to find an instance the fragment manager has
     * already restored.
     */
    public final static String TAG = "tag.GameNewFragment";

    @Subscriber(tag = "match_refresh")
    public void refresh(SearchEvent e) {
        Logger.d("比赛最新界面刷新");
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.refresh();
        }
    }


    @Override
    public boolean canScroll(int direction) {
        // The list is null before onCreateView and after onDestroyView; in that state this reports
        // that the list cannot scroll instead of throwing.
        return matchNewPaintingList != null && matchNewPaintingList.canScrollVertically(direction);
    }

    @Override
    public void scrollBy(int dy, long duration) {
        if (matchNewPaintingList != null) {
            // The duration argument is not used; smoothScrollBy applies its own animation timing.
            matchNewPaintingList.smoothScrollBy(0, dy);
        }
    }

    @Override
    public String getToken() {
        return TokenUtil.decodeToken(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public void resultFail(String msg) {
        // A failed request leaves paging enabled rather than stopping it.
        hasMore = true;
    }

    @Override
    public void activityListSuccess(ResponseActivitylist activitylist) {
        // The page state follows the server: a meta with current_page 2 and total_pages 5 makes
        // getPage return 2 and getMaxPage return 5.
        currentPage = activitylist.getMeta().getCurrent_page();
        totalPages = activitylist.getMeta().getTotal_pages();
        hasMore = true;
        adapter.addData(activitylist);
    }

    @Override
    public void voteSuccess(ResponsePoll responsePoll, int pos) {
        adapter.updatePoll(pos, false);
    }

    @Override
    public void replaceActivityList(ResponseActivitylist activitylist) {
        Logger.d("比赛最新数据刷新成功");
        // Clearing before adding keeps a refresh from appending the first page again after entries
        // that are already shown.
        currentPage = 1;
        hasMore = true;
        adapter.clearData();
        adapter.addData(activitylist);
    }

    @Override
    public String getCampaignId() {
        // Derives the same id as GameActivity by removing the first two path characters. This
        // throws if the fragment has no activity.
        return getActivity().getIntent().getData().getPath().substring(2);

    }

    @Override
    public String getSortOrder() {
        return "-created_at";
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
        hasMore = false;
        adapter.setShowFooter(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
