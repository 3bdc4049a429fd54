/*
 * Builds the swipe layout and the list in onCreateView, creates HomePresenter with this fragment
 * as its view, and requests the home data once if online. showHome hands the whole response to
 * MainFragmentAdapter. Both showHome and showError stop the spinner through hideRefresh. A
 * pull-down reaches refresh through HomeFragmentRefreshListener. onDestroyView nulls the view
 * fields, so every later use of swipe checks for null first.
 */
package com.mibebex.main.home.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.HomeContract;
import com.alretix.china_ad.service.http.interaction.HomePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.home.adapter.MainFragmentAdapter;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

/**
 * Home tab: one vertical list of the four fixed home rows (banners, hot works, groups, new works),
 * filled from a single home request; a pull-down asks for it again.
 */
public class HomeFrgment extends BaseFragment implements HomeContract.View2 {
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;

    /**
     * Created anew in every onCreateView, so a recreated view gets a new presenter and a new
     * adapter.
     */
    private HomeContract.Presenter presenter;
    private MainFragmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_all, container, false);
        swipe = (SwipeRefreshLayout) root.findViewById(R.id.fragment_main_all_swipe);
        recyclerView = (RecyclerView) root.findViewById(R.id.fragment_main_all_recycleview);
        // The presenter is built before initViews, and loadHome runs after initViews, so the
        // adapter exists by the time showHome can arrive.
        presenter = new HomePresenter(this);
        initViews();

        // Nothing loads offline until the user pulls to refresh.
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadHome();
        }
        return root;
    }

    private void initViews() {
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(HomeFragmentRefreshListener.createRefreshListener(this));

        adapter = new MainFragmentAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new HomeItemDecoration(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Offline, the spinner is stopped at once, since no callback would arrive to stop it.
     */
    final void refresh() {
        if (FormValidator.checkNetwork(getActivity())) {
            // The pull gesture started the spinner; showHome or showError stops it when the answer
            // comes.
            presenter.loadHome();
        } else {
            hideRefresh();
        }
    }

    private void hideRefresh() {
        // A late response may arrive after the view is gone.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment stops holding the old views. The adapter and presenter stay
        // until the next onCreateView replaces them.
        swipe = null;
        recyclerView = null;
    }

    @Override
    public String getToken() {
        // Reads the stored token through the host activity, so the fragment must be attached.
        return TokenUtil.decrypt(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public void showHome(ResponseHome home) {
        hideRefresh();
        // setHomeData receives the full response each time, whether it comes from the first load
        // or from a refresh.
        adapter.setHomeData(home);
    }

    /**
     * Errors only stop the spinner; the rows already shown stay.
     */
    @Override
    public void showError(String result) {
        hideRefresh();
    }
}
