/*
 * Shows a vertical, pull-to-refresh list of copy entries loaded page by page. onCreateView binds
 * the views and creates the presenter, asks for the first page when online, then builds the
 * adapter and the refresh and scroll listeners. The presenter reads the token and paging state
 * through the getters. showCopyAndContinue records meta, stops the spinner and appends the items;
 * showError stops the spinner and shows the message. Both set loading back to true.
 */
package com.mibebex.main.home.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.CopyAndContinueContract;
import com.alretix.china_ad.service.http.interaction.CopyAndContinuePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.home.adapter.CopyListAdapter;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

public class CopyFragment extends BaseFragment implements CopyAndContinueContract.View2{
    @Bind(R.id.fragment_copy_recycleview)
    RecyclerView fragmentCopyRecycleview;
    @Bind(R.id.fragment_copy_swipe)
    SwipeRefreshLayout fragmentCopySwipe;

    /**
     * currentPage starts at 1 and pageCount at 0 until the first response's meta replaces them.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int pageCount = 0;
    boolean loading = true;
    CopyAndContinueContract.Presenter presenter;
    CopyListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View rootView = inflater.inflate(R.layout.fragment_copy_and_salite, container, false);
        ButterKnife.bind(this, rootView);
        // Created before setupRecyclerView, because CopyListAdapter takes the presenter in its
        // constructor.
        presenter = new CopyAndContinuePresenter(this,getActivity());
        boolean flag = FormValidator.checkNetwork(getActivity());
        if (flag){
            presenter.loadFirstPage();
        }

        setupRecyclerView();
        return rootView;
    }

    private void setupRecyclerView() {
        adapter = new CopyListAdapter(getActivity(), presenter);

        fragmentCopySwipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        fragmentCopySwipe.setOnRefreshListener(CopyFragmentRefreshListener.createRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentCopyRecycleview.getContext());
        fragmentCopyRecycleview.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on updates.
        fragmentCopyRecycleview.setHasFixedSize(true);


        fragmentCopyRecycleview.setAdapter(adapter);



        fragmentCopyRecycleview.addOnScrollListener(new CopyFragmentScrollListener(this));
    }
    /**
     * Resets to page 1 and empties the adapter; it does not request anything itself.
     */
    final void reloadData() {
        currentPage = 1;
        adapter.clearData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the callbacks check fragmentCopySwipe before use.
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
    public void notData() {
        adapter.setFootVisible(false);
    }

    //回调成功时更新UI
    @Override
    public void showCopyAndContinue(ResponseCopyAndContinue meta) {
        // Paging state comes from meta before the items are appended. For example, current_page 3
        // of total_pages 4 leaves one page still to load.
        currentPage = meta.getMeta().getCurrent_page();
        pageCount = meta.getMeta().getTotal_pages();
        loading = true;
        if (fragmentCopySwipe != null) {
            fragmentCopySwipe.setRefreshing(false);
        }
        // adapter is a plain field that unbinding does not clear, so it is used here without a
        // null check.
        adapter.appendData(meta);

    }
    //回调失败时关闭刷新并提示
    @Override
    public void showError(String message) {
        loading = true;
        if (fragmentCopySwipe != null) {
            fragmentCopySwipe.setRefreshing(false);
        }
        Logger.d(message);
        ToastUtil.showText(getActivity(), message);
    }

}
