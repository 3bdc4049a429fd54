/*
 * Lists the paintings of the member whose profile the host activity shows, in a grid with
 * swipe-to-refresh, an empty placeholder and paging state. It reads the member id from the
 * activity's intent by the same rule the activity uses. It then builds PaintingsPresenter with
 * this fragment as its view and, when online, asks for paintings. showPaintings appends each
 * returned page to OtherWorkAdapter and records the paging metadata that getPage, getTotalPage and
 * getPageSize report back. A swipe resets to page 1 through refresh, and the like callbacks update
 * single rows in the adapter.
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

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.NetworkUtils;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter2.PaintingsContract;
import com.alretix.china_ad.service.http.presenter2.PaintingsPresenter;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.personal.adapter.OtherWorkAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class OtherWorksFragment extends BaseFragment implements PaintingsContract.View {

	@Bind(R.id.fragment_other_works_recycleview)
	RecyclerView worklist;
	@Bind(R.id.fragment_focuswork_empty)
	LinearLayout empty;
	@Bind(R.id.fragment_focuswork_swipe)
	SwipeRefreshLayout swipe;
	OtherWorkAdapter adapter;
	//pagination
	private int currentPage = 1;
	/**
	 * Paging starts at page 1 with 20 items per page and no known total; showPaintings overwrites
	 * all three from each non-empty response's metadata.
	 */
	private int totalPages = 0;
	private int pageSize = 20;
	//loading
	boolean loading = true;
	PaintingsContract.Presenter presenter;
	View rootView;
	private String memberId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_other_works, container, false);
		ButterKnife.bind(this, rootView);
		// Drops the first two characters of the data URI path, as OtherPersonalActivity does, so
		// both screens load the same member.
		if(getActivity().getIntent().getData()!=null){
			memberId=getActivity().getIntent().getData().getPath().substring(2);
		}else{
			memberId=getActivity().getIntent().getStringExtra("memberId");
		}

		presenter = new PaintingsPresenter(this, getActivity());
		if (FormValidator.checkNetwork(getActivity())) {
			presenter.loadPaintings();
		}
		setupList();

		return rootView;
	}

	private void setupList() {

		adapter = new OtherWorkAdapter(getActivity(), presenter);
		swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		// A pull on the swipe layout calls refresh, which clears the adapter and restarts at page
		// 1.
		swipe.setOnRefreshListener(this::refresh);
		AppUtil.setupGridLayout(getActivity(), worklist, adapter);

		worklist.setAdapter(adapter);
		worklist.addOnScrollListener(new OtherWorksScrollListener(this));
	}

	/**
	 * Resets to page 1 and empties the adapter, which requests the first page again when online (or
	 * shows the no-network hint); offline no answer will come, so the spinner stops here.
	 */
	final void refresh() {
		currentPage = 1;
		adapter.clearData();
		if (!NetworkUtils.isNetworkConnected(getActivity())) swipe.setRefreshing(false);
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override public String getToken() {
		return TokenUtil.decrypt(PreferenceUtils.getString(getActivity(), "token", ""));
	}

	@Override public String getMemberId() {
		return memberId;
	}



	@Override public int getPage() {
		return currentPage;
	}

	@Override public int getTotalPage() {
		return totalPages;
	}

	@Override public int getPageSize() {
		return pageSize;
	}

	@Override
	public void showError(String error) {
		// swipe is null once onDestroyView has unbound the views, hence the check. loading goes
		// back to true on failure just as it does on success.
		if (swipe != null) swipe.setRefreshing(false);
		loading = true;
	}

	/**
	 * Returns early once the views are unbound. An empty or missing list shows the placeholder and
	 * leaves paging untouched. Otherwise the page is appended and paging is copied from meta, e.g.
	 * current_page 2, page_size 20 and total_pages 5 make getPage return 2, getPageSize 20 and
	 * getTotalPage 5.
	 */
	@Override public void showPaintings(PaintingList paintings) {
		if (worklist == null || empty == null) {
			loading = true;
			return;
		}
		if (paintings.getData() == null || paintings.getData().size() == 0) {
			worklist.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
		} else {
			worklist.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
			adapter.addData(paintings);

			this.currentPage = paintings.getMeta().getCurrent_page();
			this.pageSize = paintings.getMeta().getPage_size();
			this.totalPages = paintings.getMeta().getTotal_pages();
		}
		if (swipe != null) swipe.setRefreshing(false);
		loading = true;
	}

	@Override public void onNoMoreData() {
		// Hides the adapter's footer row when told there are no more pages.
		adapter.setShowFoot(false);
	}

	/**
	 * Marks the row at position as liked and keeps the new like id for that row.
	 */
	@Override public void onLikeSuccess(String id, int position) {
		adapter.updateLikeState(id, position, true);
		Logger.d("点赞成功");
		Logger.d("data Id" + id);
	}

	@Override public void onUnlikeSuccess(int position) {
		// Unliking passes null as the id because the row no longer has a like.
		adapter.updateLikeState(null, position, false);
		Logger.d("取消点赞成功");
	}
}
