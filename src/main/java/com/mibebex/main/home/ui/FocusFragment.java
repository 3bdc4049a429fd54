/*
 * Shows a grid from FocusListPresenter with pull-to-refresh, paging on scroll and like toggling.
 * onCreateView binds the views, creates the presenter, builds the adapter and grid, then loads the
 * first page when online. showFocusList appends a page and takes its paging state from meta.
 * refreshFocusList replaces the list. Both switch between the list and the empty layout, stop the
 * spinner and set loading back to true.
 */
package com.mibebex.main.home.ui;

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
import com.alretix.china_ad.service.http.interaction.FocusListContract;
import com.alretix.china_ad.service.http.interaction.FocusListPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.home.adapter.FoucusOnAdpater;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class FocusFragment extends BaseFragment implements FocusListContract.View2{
    @Bind(R.id.fragment_focus_on_recycleview)
    RecyclerView fragmentFocusOnRecycleview;
    @Bind(R.id.fragment_focuson_swipe)
    SwipeRefreshLayout fragmentFocusonSwipe;
    @Bind(R.id.fragment_focus_on_empty)
    LinearLayout empty;

    private int currentPage = 1;
    private int pageSize = 20;
    private int pageCount = 0;
    boolean loading = true;
    FocusListContract.Presenter presenter;
    FoucusOnAdpater adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View rootView = inflater.inflate(R.layout.fragment_focuson, container, false);
        ButterKnife.bind(this, rootView);
        // Here the adapter and grid are ready before the first request is made.
        presenter = new FocusListPresenter(this,getActivity());

        setupRecyclerView();
        boolean flag = FormValidator.checkNetwork(getActivity());
        if (flag){
            presenter.loadFirstPage();
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible with network available triggers a refresh; being hidden, or having no
        // network, only stops the spinner.
        super.onHiddenChanged(hidden);
        Logger.d("focusFragment hidden"+hidden);
        boolean flag = FormValidator.checkNetwork(getActivity());
        if (!hidden && flag){
            presenter.refresh();
        }else {
            hideRefresh();
        }
    }

    private void hideRefresh(){
        // The swipe is null after unbinding, so the spinner is stopped only while the views are
        // bound.
        if (null != fragmentFocusonSwipe) {
            fragmentFocusonSwipe.setRefreshing(false);
        }
    }


    private void setupRecyclerView() {
        adapter = new FoucusOnAdpater(fragmentFocusOnRecycleview.getContext(), presenter);

        fragmentFocusonSwipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        fragmentFocusonSwipe.setOnRefreshListener(FocusFragmentRefreshListener.createRefreshListener(this));

        // Setting up the layout manager and attaching this adapter are handed to
        // AppUtil.setupGridLayout.
        AppUtil.setupGridLayout(getActivity(),fragmentFocusOnRecycleview,adapter);

        fragmentFocusOnRecycleview.addOnScrollListener(new FocusFragmentScrollListener(this));
    }
    /**
     * Uses the presenter's refresh path, whose result arrives in refreshFocusList and replaces the
     * list.
     */
    final void refreshData(){
        boolean flag = FormValidator.checkNetwork(getActivity());
        if (flag){
            presenter.refresh();
        }else {
            hideRefresh();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 方法实现区域 各种获取数据的方法
     *
     */

    //获取用户token的方法
    @Override
    public String getToken() {
        String token = PreferenceUtils.getString(getActivity(), "token","");
        String Token = TokenUtil.decrypt(token);
        return Token;
    }

    //获取当前页数的方法
    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    //获取每页条数的方法
    @Override
    public int getPageSize() {
        return pageSize;
    }

    //获取总页数的方法
    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void showFocusList(ResponseFocusList response) {
        // A null list means the views are unbound; the page is then ignored and paging state is
        // not updated.
        if (fragmentFocusOnRecycleview == null) {
            return;
        }
        //判断是否无数据
        if (response.getData() == null || response.getData().size() == 0) {
            fragmentFocusOnRecycleview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            fragmentFocusOnRecycleview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        // For example, meta with current_page 1 and total_pages 3 makes getCurrentPage return 1
        // and getPageCount return 3.
        currentPage = response.getMeta().getCurrent_page();
        pageCount = response.getMeta().getTotal_pages();
        hideRefresh();
        loading = true;
        adapter.appendData(response);

    }

    @Override
    public void showError(String message) {
        // Errors only stop the spinner and re-enable loading; the message is not shown to the
        // user.
        loading = true;
        hideRefresh();
    }

    @Override
    public void notData() {
        // loading becomes false when no more pages exist and the footer is hidden. The next result
        // or error sets it back to true.
        loading = false;
        adapter.setFootVisible(false);
    }

    //点赞成功后更新点赞图标
    @Override
    public void likeSuccess(String id,int position) {
        // The adapter marks the item at position as liked with the returned id. unLikeSuccess
        // passes null instead.
        adapter.updateLikeState(id, position, true);
        Logger.d("点赞成功");
        Logger.d("data Id"+id);
    }

    //取消点赞成功后更新点赞图标
    @Override
    public void unLikeSuccess(int position) {
        adapter.updateLikeState(null, position,false);
        Logger.d("取消点赞成功");
    }




    /**
     * Unlike showFocusList, this clears the adapter first and resets currentPage to 1 without
     * reading meta.
     */
    @Override
    public void refreshFocusList(ResponseFocusList response) {
        if (fragmentFocusOnRecycleview == null) {
            return;
        }
        if (response.getData() == null || response.getData().size() == 0) {
            fragmentFocusOnRecycleview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            fragmentFocusOnRecycleview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        hideRefresh();
        loading = true;
        currentPage = 1;
        // Clearing before appending makes the refreshed page replace the list rather than extend
        // it.
        adapter.clearData();
        adapter.appendData(response);
    }

}
