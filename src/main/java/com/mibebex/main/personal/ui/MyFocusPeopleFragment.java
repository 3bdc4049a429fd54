/*
 * Lists the people the user follows in a paged RecyclerView with pull-to-refresh and an empty
 * placeholder, acting as the view side of FocusPeopleContract. onCreateView binds the views,
 * creates the FocusPeoplePresenter and builds the adapter and listeners, and only then requests
 * the first page if the network check passes. The presenter reads the token, member id and paging
 * state through the getters and answers through showPeople, replacePeople, onNoMoreData, showError
 * and the follow callbacks. Unfollowing someone removes their row, since the list holds only
 * followed people.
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
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.adapter.MyFocusPeopleAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.DividerLine;

public class MyFocusPeopleFragment extends BaseFragment implements FocusPeopleContract.View {

    @Bind(R.id.fragment_recycleview_focuspeople)
    RecyclerView focuspeople;
    @Bind(R.id.fragment_focuspeople_empty)
    LinearLayout empty;
    @Bind(R.id.fragment_focuspeople_swipe)
    SwipeRefreshLayout swipe;

    MyFocusPeopleAdapter adapter;
    FocusPeopleContract.Presenter presenter;
    View rootView;
    private DividerLine divider;
    /**
     * Page number from the last non-empty response meta, starting at 1; replacePeople resets it to
     * 1.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a non-empty showPeople copies total_pages from the meta.
     */
    private int totalPages = 0;
    private int pageSize = 20;
    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_focus_people, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new FocusPeoplePresenter(this, getActivity());
        // setupViews runs before the first load here, so the adapter exists before any request is
        // made.
        setupViews();
        if (FormValidator.checkNetwork(getActivity())){
            presenter.loadFocusPeople();
        }
        return rootView;
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        focuspeople.setLayoutManager(layoutManager);
        adapter = new MyFocusPeopleAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipe.setOnRefreshListener(MyFocusPeopleRefreshListener.create(this));
        // divider survives view recreation on the fragment, so the previous decoration is removed
        // before a new one is added.
        if (divider != null) {
            focuspeople.removeItemDecoration(divider);
        }
        divider = new DividerLine(1);
        divider.setColor(0xffdddddd);
        // The divider is 1dp thick, converted to pixels for the screen density.
        divider.setSize(DisplayUtils.dpToPx(getActivity(), 1.0F));
        focuspeople.addItemDecoration(divider);
        focuspeople.setAdapter(adapter);
        focuspeople.addOnScrollListener(new MyFocusPeopleScrollListener(this));

    }

    /**
     * The target of pull-to-refresh. With no network the presenter is not called, and this method
     * does not stop the spinner.
     */
    final void refresh(){
        if (FormValidator.checkNetwork(getActivity())){
            presenter.refreshPeople();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        // Reads the stored token, with an empty default, and returns it after TokenUtil.decode.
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
        // Instead of toggling a follow state, the row at position is removed. The follower id for
        // the analytics event comes from the response attributes.
        adapter.removeItem(position);
        AnalyticsEvents.trackArtistUnfollow(getActivity(), responseUnFollowUser.getData().getAttributes().getFollower_id());

    }

    /**
     * Intentionally has no effect on this screen, which only shows people already followed.
     */
    @Override
    public void onFollowSuccess(ResponseFollowUser responseFollowUser, int position) {

    }

    @Override
    public void onNoMoreData() {
        // Hides the adapter's footer without resetting loading.
        adapter.setFootVisible(false);
    }

    @Override
    public void showError(String err) {
        // Only the spinner and the loading flag are reset; list contents and paging state stay as
        // they are.
        if (swipe != null) swipe.setRefreshing(false);
        loading = true;
    }

    @Override
    public void showPeople(ResponseMyFocusPeople response) {
        // Null data and an empty list both show the placeholder and skip the adapter and paging
        // updates.
        if (response.getData() == null || response.getData().size() == 0) {
            if (focuspeople != null && empty != null) {
                focuspeople.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (focuspeople != null && empty != null) {
                focuspeople.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
            adapter.appendData(response);
            // Paging state is copied from the server meta. For example, current_page 2 and
            // total_pages 3 make getPage return 2 and getTotalPage return 3.
            currentPage = response.getMeta().getCurrent_page();
            totalPages = response.getMeta().getTotal_pages();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }

    @Override
    public void replacePeople(ResponseMyFocusPeople response) {
        // The visibility switch runs only while views are bound, but the page reset and adapter
        // replacement always happen.
        if (focuspeople != null && empty != null) {
            if (response.getData() == null || response.getData().size() == 0) {
                focuspeople.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            } else {
                focuspeople.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
        }
        // A refresh restarts from page 1 and clears the adapter, so the refreshed results replace
        // the list. totalPages is left unchanged. Here appendData runs after the spinner is
        // stopped, the reverse of the showPeople order.
        currentPage = 1;
        adapter.clearData();
        loading = true;
        if (swipe != null) swipe.setRefreshing(false);
        adapter.appendData(response);

    }
}
