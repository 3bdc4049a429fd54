/*
 * Shows the groups another member follows in a paged grid with pull-to-refresh. onCreateView reads
 * the member id, creates a FocusGroupPresenter with this fragment as its view, starts the first
 * load when the network is available, and then builds the list. The presenter reads paging state
 * through the getters and returns pages through showGroups, which appends them. A refresh goes
 * through reload and comes back in replaceGroups, which clears the list first. Errors show a toast
 * and stop the refresh spinner.
 */
package com.mibebex.main.personal.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter2.FocusGroupContract;
import com.alretix.china_ad.service.http.presenter2.FocusGroupPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.personal.adapter.MyFocusGroupAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

public class OtherFocusGroupFragment extends BaseFragment implements FocusGroupContract.View {

    @Bind(R.id.fragment_recycleview_focusgroup)
    RecyclerView focusgroup;
    @Bind(R.id.fragment_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_focusgroup_empty)
    LinearLayout empty;
    @Bind(R.id.fragment_focusgroup_empty_one)
    TextView language_one;
    @Bind(R.id.fragment_focusgroup_empty_two)
    TextView language_two;

    private View rootView;
    FocusGroupContract.Presenter presenter;
    MyFocusGroupAdapter adapter;
    private int currentPage = 1;
    private int pageSize = 20;
    private int totalPages = 0;
    private String memberId;

    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field as well as returned.
        rootView = inflater.inflate(R.layout.fragment_focus_group, container, false);
        ButterKnife.bind(this, rootView);

        if(getActivity().getIntent().getData() != null){
            // The member id is the data URI path minus its first two characters, so a path "/x42"
            // gives "42", and the path must have at least two characters. Without a data URI, the
            // "memberId" extra is used instead.
            memberId = getActivity().getIntent().getData().getPath().substring(2);
        }else {
            memberId = getActivity().getIntent().getStringExtra("memberId");
        }


        // The first request is made before setupViews assigns the adapter, so showGroups relies on
        // the adapter existing by the time a result arrives.
        presenter = new FocusGroupPresenter(this, getActivity());
        if (FormValidator.checkNetwork(getActivity()))
            presenter.loadGroups();

        setupViews();

        return rootView;
    }

    private void setupViews() {
        adapter = new MyFocusGroupAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The refresh listener is built from this fragment, and reload below is what it is
        // expected to trigger.
        swipe.setOnRefreshListener(OtherFocusGroupRefreshListener.create(this));

        //1.先设置适配器
        //2。 决定布局
        AppUtil.setupGridLayout(getActivity(), focusgroup, adapter);
        focusgroup.addOnScrollListener(new OtherFocusGroupScrollListener(this));

    }

    /**
     * Called on pull-to-refresh; the result arrives in replaceGroups, which replaces the list.
     */
    final void reload() {
        // No refresh request is made without a network connection.
        if (FormValidator.checkNetwork(getActivity())) presenter.refreshGroups();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here, rather than in onDestroy, nulls the view fields whenever the view is
        // torn down; the fragment object may outlive its view, hence the null checks in the
        // callbacks.
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        return TokenUtil.toAuthToken(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public String getMemberId() {
        return memberId;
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


    //这个是发生异常时应该执行的方法
    @Override
    public void showError(String errorMsg) {
        // Unlike the collection screen, the error text is also shown to the user as a toast.
        ToastUtil.showText(getActivity(), errorMsg);
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    @Override
    public void onNoMoreData() {
        adapter.setFootVisible(false);
    }

    //这个是加载成功，显示所有关注的圈子之后应该执行的方法。
    @Override
    public void showGroups(ResponseMyFocusGroup list) {
        // For an empty result, the second empty-state line is hidden and the first is given this
        // screen's own wording; paging state and the adapter are left as they were.
        if (list.getData() == null || list.getData().size() == 0) {
            //1.显示空界面
            if (focusgroup != null && empty != null) {
                focusgroup.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                language_two.setVisibility(View.GONE);
                language_one.setText(getString(R.string.other_personal_focus_group_empty_one));
            }
        } else {
            //1.显示数据
            if (focusgroup != null && empty != null) {
                focusgroup.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
            //2.将得到的数据列表添加给适配器
            adapter.appendData(list);
            //3.设置当前页和总页数
            currentPage = list.getMeta().getCurrent_page();
            // After this, getPage and getTotalPage report the server's values for the next
            // request.
            totalPages = list.getMeta().getTotal_pages();
        }

        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    /**
     * Resets currentPage to 1 but keeps totalPages from the last showGroups. The list is cleared
     * and refilled without checking for empty data, so the empty view is not shown on this path.
     */
    @Override
    public void replaceGroups(ResponseMyFocusGroup list) {
        //这个功能是下拉刷新
        currentPage = 1;
        adapter.clearData();
        adapter.appendData(list);

        loading = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }


}
