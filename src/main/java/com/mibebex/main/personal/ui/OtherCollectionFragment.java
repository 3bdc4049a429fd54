/*
 * Shows another member's collections in a paged grid and lets the user collect or uncollect items
 * from it. onCreateView finds the member id, creates a CollectionPresenter with this fragment as
 * its view, starts the first load when the network is available, and then builds the list. The
 * presenter reads the token, member id, page, page size and total pages through the getters below,
 * and reports back through showCollections, showError, onNoMoreData and the collect callbacks.
 * Paging state lives in currentPage, totalPages and loading, and the fragment passes itself to the
 * scroll and refresh listeners.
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
import com.alretix.china_ad.service.http.presenter2.CollectionContract;
import com.alretix.china_ad.service.http.presenter2.CollectionPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.personal.adapter.OtherCollectionAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class OtherCollectionFragment extends BaseFragment implements CollectionContract.View {
    OtherCollectionAdapter adapter;
    CollectionContract.Presenter presenter;
    @Bind(R.id.fragment_other_collection_recycleview)
    RecyclerView collectionlist;
    @Bind(R.id.fragment_focuscollect_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_focuscollect_empty)
    LinearLayout empty;
    /**
     * Starts at 1 and is then replaced by the server's current page after each non-empty result;
     * getPage hands it to the presenter.
     */
    int currentPage = 1;
    private int totalPages = 0;
    private int pageSize = 20;
    private String memberId;
    /**
     * Every result or error sets this back to true.
     */
    boolean loading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other_collection, container, false);
        ButterKnife.bind(this, rootView);

        // When the activity was opened with a data URI, the member id is the URI path minus its
        // first two characters, so a path "/x42" gives "42". The path must have at least two
        // characters or substring throws.
        if(getActivity().getIntent().getData() != null){
            memberId = getActivity().getIntent().getData().getPath().substring(2);
        }else {
            memberId = getActivity().getIntent().getStringExtra("memberId");
        }

        // The first load is requested before setupViews creates the adapter, so showCollections
        // relies on the adapter being assigned by the time a result arrives. With no network, no
        // request is made here.
        presenter = new CollectionPresenter(this, getActivity());
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadCollections();
        }
        setupViews();
        return rootView;
    }

    private void setupViews() {
        // The adapter is given the presenter, so it must be created after the presenter in
        // onCreateView.
        adapter = new OtherCollectionAdapter(getActivity(), presenter);
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(new OtherCollectionRefreshListener(this));

        //1.先设置适配器
        //2。 决定布局
        AppUtil.setupGridLayout(getActivity(), collectionlist, adapter);
        // The scroll listener receives this fragment and so can reach its package-private paging
        // fields.
        collectionlist.addOnScrollListener(new OtherCollectionScrollListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbinding, the bound view fields are null, which is why the callbacks below check
        // swipe, collectionlist and empty before using them.
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        // The stored token defaults to an empty string when none is saved, and TokenUtil turns it
        // into the auth header value.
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
    public void showError(String msg) {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // The spinner stops and loading is reset, but no message is shown to the user.
        loading = true;
    }

    @Override
    public void onNoMoreData() {
        adapter.setFootVisible(false);
    }

    //这个是加载成功，显示所有收藏之后应该执行的方法。
    @Override
    public void showCollections(ResponseCollectionList responseCollectionList) {
        // An empty or null data list shows the empty view and leaves the adapter, currentPage and
        // totalPages as they were.
        if (responseCollectionList.getData() == null || responseCollectionList.getData().size() == 0) {
            //1.显示空界面
            if (collectionlist != null && empty != null) {
                collectionlist.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

        } else {
            //1.显示数据
            if (collectionlist != null && empty != null) {
                collectionlist.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }

            // Appends instead of replacing, so pages build up: a first page of 20 items followed
            // by a second page gives 40 rows.
            adapter.appendData(responseCollectionList);

            // These meta values become the next answers of getPage and getTotalPage.
            currentPage = responseCollectionList.getMeta().getCurrent_page();
            totalPages = responseCollectionList.getMeta().getTotal_pages();
        }
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
    }


    //成功收藏作品的回调
    @Override
    public void onCollectSuccess(ResponseCollection responseCollection, int position) {
        // The new collection's id is handed to the adapter along with the row position, so that
        // row can be marked as starred.
        String collectionId = responseCollection.getData().getId();
        adapter.updateStar(collectionId, position, true);
        Logger.d((Object) "收藏成功");
        Logger.d((Object) ("data Id" + collectionId));
        AnalyticsEvents.trackPaintingCollect(getActivity(),responseCollection.getData().getAttributes().getPainting_id());
    }

    //成功取消收藏的回调
    @Override
    public void onUncollectSuccess(ResponseUnCollection responseUnCollection, int position) {
        // Passes a null id because the row no longer has a collection record.
        adapter.updateStar(null, position, false);
        AnalyticsEvents.trackPaintingUncollect(getActivity(),responseUnCollection.getData().getAttributes().getPainting_id());
        Logger.d((Object) "取消收藏成功");
    }
}
