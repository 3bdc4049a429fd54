/*
 * Shows the current user's fans in a paged RecyclerView with pull-to-refresh and an empty
 * placeholder, acting as the view side of FansContract. onCreateView binds the views, creates the
 * FansPresenter, requests the first page if the network check passes, then builds the adapter,
 * divider and listeners. The presenter reads the token, member id and paging state back through
 * the getters and answers through showFans, replaceFans, onNoMoreData, showError and the follow
 * callbacks. currentPage and totalPages are the paging state shared with the presenter. The page
 * result and error callbacks reset loading and stop the refresh spinner.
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
import com.alretix.china_ad.service.http.presenter2.FansContract;
import com.alretix.china_ad.service.http.presenter2.FansPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.adapter.MyFocusFansAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.DividerLine;

/**
 * Fragment listing the user's fans. Pages of results arrive through showFans, and a
 * pull-to-refresh replaces the list through replaceFans.
 */
public class MyFocusFansFragment extends BaseFragment implements FansContract.View {

    @Bind(R.id.fragment_recycleview_focusfans)
    RecyclerView focusfans;
    @Bind(R.id.fragment_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_focusfans_empty)
    LinearLayout empty;

    MyFocusFansAdapter adapter;
    FansContract.Presenter presenter;
    private View rootView;
    /**
     * Page number reported by the last non-empty page result, starting at 1; the presenter reads
     * it through getPage.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until a non-empty showFans copies total_pages from the response meta.
     */
    private int totalPages = 0;
    private DividerLine divider;
    /**
     * Package-visible and set back to true after every page result or error.
     */
    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_focus_fans, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter must exist before setupViews, because the adapter is built with it.
        presenter = new FansPresenter(getActivity(), this);
        if (FormValidator.checkNetwork(getActivity())){
            presenter.loadFans();
        }
        setupViews();
        return rootView;
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        focusfans.setLayoutManager(layoutManager);
        // divider lives on the fragment and survives view recreation, so the old decoration is
        // removed first to keep dividers from stacking on a new onCreateView.
        if (divider != null) {
            focusfans.removeItemDecoration(divider);
        }
        divider = new DividerLine(1);
        divider.setColor(0xffdddddd);
        // The divider is 1dp thick, converted to pixels for the current screen density.
        divider.setSize(DisplayUtils.dpToPx(getActivity(), 1.0F));
        focusfans.addItemDecoration(divider);
        adapter = new MyFocusFansAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The refresh and scroll listeners receive the fragment itself, so they can reach refresh
        // and the package-visible fields.
        swipe.setOnRefreshListener(MyFocusFansRefreshListener.create(this));
        focusfans.setAdapter(adapter);
        focusfans.addOnScrollListener(new MyFocusFansScrollListener(this));
    }

    /**
     * The target of pull-to-refresh. Without a network connection the presenter is not asked to
     * refresh, and this method does not stop the spinner.
     */
    final void refresh(){
        if (FormValidator.checkNetwork(getActivity())){
            presenter.refreshFans();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Presenter answers that arrive later hit the null checks on
        // focusfans, empty and swipe.
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        // Reads the stored token from preferences, with an empty default, and returns it passed
        // through TokenUtil.decode.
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
    public void onUnfollowSuccess(ResponseUnFollowUser responseUnFollowUser, int position) {
        // Passing null as the id with false marks the row at position as no longer followed. The
        // follower id for the analytics event comes from the response attributes.
        adapter.updateFollowState(null, position, false);
        AnalyticsEvents.trackArtistUnfollow(getActivity(), responseUnFollowUser.getData().getAttributes().getFollower_id());
    }

    @Override
    public void onFollowSuccess(ResponseFollowUser responseFollowUser, int position) {
        // Marks the row at position as followed and stores the id of the new follow record from
        // the response.
        adapter.updateFollowState(responseFollowUser.getData().getId(), position, true);
        AnalyticsEvents.trackArtistFollow(getActivity(), responseFollowUser.getData().getAttributes().getFollower_id());
    }

    @Override
    public void showError(String err) {
        // Only the loading flag and the spinner are reset; list contents and paging state stay as
        // they were.
        loading = true;
        if (swipe != null){
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onNoMoreData() {
        // Hides the adapter's footer but leaves loading unchanged.
        adapter.setShowFooter(false);
    }

    @Override
    public void showFans(ResponseFansList responseFansList) {
        // Null data and an empty list are handled alike. The placeholder is shown, and neither the
        // adapter nor the paging state is touched.
        if (responseFansList.getData() == null || responseFansList.getData().size() == 0){
            if (focusfans != null && empty != null){
                focusfans.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (focusfans != null && empty != null){
                focusfans.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
            adapter.addData(responseFansList);

            // Paging state is copied from the server meta rather than incremented here. For
            // example, meta with current_page 2 and total_pages 5 makes getPage return 2 and
            // getTotalPage return 5.
            currentPage = responseFansList.getMeta().getCurrent_page();
            totalPages = responseFansList.getMeta().getTotal_pages();
        }
        loading = true;
        if (swipe != null){
            swipe.setRefreshing(false);
        }

    }

    @Override
    public void replaceFans(ResponseFansList responseFansList) {
        // The visibility switch runs only while views are bound, but the adapter and page are
        // reset either way.
        if (focusfans != null && empty != null){
            if (responseFansList.getData() == null || responseFansList.getData().size() == 0){
                focusfans.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            } else {
                focusfans.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
        }
        // A refresh starts over from page 1 and replaces the contents, unlike showFans which adds
        // to them. Unlike showFans, totalPages is not updated here.
        currentPage = 1;
        adapter.clearData();
        adapter.addData(responseFansList);
        loading = true;
        if (swipe != null){
            swipe.setRefreshing(false);
        }
    }

}
