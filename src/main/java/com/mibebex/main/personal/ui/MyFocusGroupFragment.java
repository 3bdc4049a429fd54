/*
 * Shows the groups the user follows in a paged grid with pull-to-refresh and an empty placeholder,
 * serving as the view side of FocusGroupContract. onCreateView binds the views, creates the
 * FocusGroupPresenter, requests the first page when the network check passes, then builds the
 * adapter and listeners. The presenter pulls the token, member id and paging state through the
 * getters and reports back through showGroups, replaceGroups, onNoMoreData and showError. Each
 * page result or error stops the spinner and resets loading.
 */
package com.mibebex.main.personal.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter2.FocusGroupContract;
import com.alretix.china_ad.service.http.presenter2.FocusGroupPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.adapter.MyFocusGroupAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class MyFocusGroupFragment extends BaseFragment implements FocusGroupContract.View
{
    /**
     * Page number from the last non-empty response meta, starting at 1; replaceGroups resets it to
     * 1.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until a non-empty showGroups copies total_pages from the meta.
     */
    private int totalPages = 0;
    @Bind(R.id.fragment_recycleview_focusgroup)
    RecyclerView focusgroup;
    @Bind(R.id.fragment_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_focusgroup_empty)
    LinearLayout empty;

    MyFocusGroupAdapter adapter;
    FocusGroupContract.Presenter presenter;
    private View rootView;
    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_focus_group, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter must be created before setupViews, since the adapter takes it. This
        // constructor takes the view first and the activity second.
        presenter = new FocusGroupPresenter(this,getActivity());
        if (FormValidator.checkNetwork(getActivity())){
            presenter.loadGroups();
        }
        setupViews();
        return rootView;
    }

    private void setupViews() {
        adapter = new MyFocusGroupAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipe.setOnRefreshListener(MyFocusGroupRefreshListener.create(this));

        // The layout manager and adapter are applied by AppUtil.setupGridLayout rather than set
        // here, so the scroll listener is added after the adapter is in place.
        AppUtil.setupGridLayout(getContext(), focusgroup, adapter);
        focusgroup.addOnScrollListener(new MyFocusGroupScrollListener(this));
    }

    /**
     * The target of pull-to-refresh. A debug line is logged before the request, and nothing at all
     * happens without a network connection.
     */
    final void refresh(){
        if (FormValidator.checkNetwork(getActivity())){
            Logger.d((Object) "主题刷新");
            presenter.refreshGroups();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        // Returns the stored token, read with an empty default, after passing it through
        // TokenUtil.decode.
        String toekn = PreferenceUtils.getString(getActivity(), "token", "");
        return TokenUtil.decode(toekn);
    }

    @Override
    public String getMemberId() {
        return UserManager.getInstance().getUserId();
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
    public int getTotalPage() {
        return totalPages;
    }


    @Override
    public void showError(String err) {
        // Stops the spinner if views are still bound, then resets loading; the list and paging
        // state are unchanged.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    @Override
    public void onNoMoreData() {
        // Hides the adapter's footer; loading is not reset here.
        adapter.setFootVisible(false);
    }

    @Override
    public void showGroups(ResponseMyFocusGroup response) {

        // Null data and an empty list take the same branch, which shows the placeholder and leaves
        // currentPage and totalPages as they were.
        if (response.getData() == null || response.getData().size() == 0) {
            if (focusgroup != null && empty != null) {
                focusgroup.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
            Logger.d((Object) "主题为空");
        } else {
            if (focusgroup != null && empty != null) {
                focusgroup.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
            Logger.d((Object) "主题不为空");
            // Paging values come straight from the server meta. For example, current_page 3 with
            // total_pages 4 makes getPage return 3 and getTotalPage return 4.
            currentPage = response.getMeta().getCurrent_page();
            totalPages = response.getMeta().getTotal_pages();
        }

        // Unlike the fans and people screens, appendData runs for empty responses as well, so the
        // adapter receives every page result.
        adapter.appendData(response);
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    @Override
    public void replaceGroups(ResponseMyFocusGroup response) {
        if (focusgroup != null && empty != null) {
            if (response.getData() == null || response.getData().size() == 0) {
                focusgroup.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                Logger.d((Object) "主题为空");
            } else {
                focusgroup.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                Logger.d((Object) "主题不为空");
            }
        }
        // A refresh restarts from page 1 and clears the adapter before appending, so the results
        // replace the list; totalPages is not updated here.
        currentPage = 1;
        adapter.clearData();
        adapter.appendData(response);
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }
}
