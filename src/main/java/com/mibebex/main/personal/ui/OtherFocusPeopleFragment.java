/*
 * Shows the people another member follows in a vertical list with dividers, paging and
 * pull-to-refresh, and lets the user follow or unfollow them. onCreateView reads the member id,
 * creates a FocusPeoplePresenter with this fragment as its view, starts the first load when
 * online, and then builds the list. Pages come back through showPeople, which appends them, and a
 * refresh comes back through replacePeople, which clears the list first. Follow changes arrive
 * with a row position so the adapter can update that row.
 */
package com.mibebex.main.personal.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter2.FocusPeopleContract;
import com.alretix.china_ad.service.http.presenter2.FocusPeoplePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.personal.adapter.OtherFocusPeopleAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.DividerLine;

public class OtherFocusPeopleFragment extends BaseFragment implements FocusPeopleContract.View {

    @Bind(R.id.fragment_recycleview_focuspeople)
    RecyclerView focuspeople;
    @Bind(R.id.fragment_focuspeople_empty)
    LinearLayout empty;
    @Bind(R.id.fragment_focuspeople_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_focuspeople_empty_tv_one)
    TextView language_one;
    @Bind(R.id.fragment_focuspeople_empty_tv_two)
    TextView language_two;
    View rootView;

    FocusPeopleContract.Presenter presenter;
    OtherFocusPeopleAdapter adapter;
    private int currentPage = 1;
    private int totalPages = 0;
    /**
     * Half the page size used by the group and collection screens.
     */
    private int pageSize = 10;
    private String memberId;
    boolean loading = true;
    /**
     * Kept in a field so setupViews can remove the previous divider before adding a new one.
     */
    private DividerLine divider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_focus_people, container, false);
        ButterKnife.bind(this, rootView);

        if(getActivity().getIntent().getData() != null){
            // Drops the first two characters of the URI path, so "/x42" gives "42"; a path shorter
            // than two characters makes substring throw.
            memberId = getActivity().getIntent().getData().getPath().substring(2);
        }else {
            memberId = getActivity().getIntent().getStringExtra("memberId");
        }


        // The first request is made before setupViews creates the adapter, so showPeople relies on
        // the adapter existing by the time a result arrives.
        presenter = new FocusPeoplePresenter(this, getActivity());
        if (FormValidator.checkNetwork(getActivity()))
            presenter.loadFocusPeople();

        setupViews();

        return rootView;
    }

    private void setupViews() {
        // A plain vertical linear list is used here instead of the shared grid setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        focuspeople.setLayoutManager(linearLayoutManager);
        adapter = new OtherFocusPeopleAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(OtherFocusPeopleRefreshListener.create(this));

        // Removing the old decoration keeps dividers from stacking if setupViews runs more than
        // once.
        if (divider != null) {
            focuspeople.removeItemDecoration(divider);
        }
        divider = new DividerLine(1);
        divider.setColor(0xffdddddd);
        // One dp converted to pixels, so the divider is 2 px on a screen with density 2.
        divider.setSize(DisplayUtils.dpToPx(getActivity(), 1.0F));
        focuspeople.addItemDecoration(divider);

        focuspeople.setAdapter(adapter);
        focuspeople.addOnScrollListener(new OtherFocusPeopleScrollListener(this));
    }


    final void reload() {
        // Triggered by pull-to-refresh; the result arrives in replacePeople, which replaces the
        // list.
        if (FormValidator.checkNetwork(getActivity())) presenter.refreshPeople();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView nulls the view fields while the fragment itself may remain,
        // hence the null checks in the callbacks.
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
    public int getTotalPage() {
        return totalPages;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onUnfollowSuccess(ResponseUnFollowUser responseUnFollowUser, int position) {
        Logger.d((Object) "取消关注成功");
        // A null id with false marks the row as no longer followed.
        adapter.updateFollowState(null, position, false);
        AnalyticsEvents.trackArtistUnfollow(getActivity(),responseUnFollowUser.getData().getAttributes().getFollower_id());
    }

    @Override
    public void onFollowSuccess(ResponseFollowUser responseFollowUser, int position) {
        // The id of the new follow record is stored on the row so the adapter can show it as
        // followed.
        String userId = responseFollowUser.getData().getId();
        adapter.updateFollowState(userId, position, true);
        AnalyticsEvents.trackArtistFollow(getActivity(),responseFollowUser.getData().getAttributes().getFollower_id());
        Logger.d((Object) "关注成功");
    }

    @Override
    public void onNoMoreData() {
        Logger.d((Object) "该圈子已经没有作品了");
        //加载完成啦
        loading = false;
        adapter.setShowFoot(false);
    }

    //这个是发生异常时应该执行的方法
    @Override
    public void showError(String errorMsg) {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }


    //这个是加载成功，显示所有关注的人之后应该执行的方法。
    @Override
    public void showPeople(ResponseMyFocusPeople list) {
        // An empty result hides the second empty-state line and gives the first this screen's
        // wording; the adapter and paging state are left unchanged.
        if (list.getData() == null || list.getData().size() == 0) {
            //1.显示空界面
            if (focuspeople != null && empty != null) {
                focuspeople.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                language_two.setVisibility(View.GONE);
                language_one.setText(getString(R.string.other_personal_focus_people_empty_one));
            }
        } else {
            //1.显示数据
            if (focuspeople != null && empty != null) {
                focuspeople.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
            //2.将得到的数据列表添加给适配器
            adapter.addData(list);
            //3.记录当前页和总页数
            currentPage = list.getMeta().getCurrent_page();
            totalPages = list.getMeta().getTotal_pages();

        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    @Override
    public void replacePeople(ResponseMyFocusPeople list) {
        //这个功能是下拉刷新
        currentPage = 1;
        adapter.clearData();
        loading = true;
        adapter.addData(list);

        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

}
