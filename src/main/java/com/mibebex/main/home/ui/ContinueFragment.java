/*
 * Shows a list fetched by ContinueListPresenter in a vertical RecyclerView with pull-to-refresh.
 * The fragment serves as the presenter's View2: it supplies the decrypted token and receives
 * either showContinueList or showError. Both of those stop the refresh spinner. A load runs when
 * the view is created and on each refresh call, but only when FormValidator reports a network.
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
import com.alretix.china_ad.service.http.interaction.ContinueContract;
import com.alretix.china_ad.service.http.interaction.ContinueListPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.home.adapter.ContinueListAdapter;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class ContinueFragment extends BaseFragment implements ContinueContract.View2 {
  private ContinueListAdapter adapter;
  @Bind(R.id.fragment_continue_recycleview)
  RecyclerView recyclerView;
  @Bind(R.id.fragment_continue)
  SwipeRefreshLayout fragmentContinueSwipe;

  private ContinueContract.Presenter presenter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_continue, container, false);
    // Binding against root must come before initViews, which uses both bound views. onDestroyView
    // unbinds them again.
    ButterKnife.bind(this, root);
    presenter = new ContinueListPresenter(this, getActivity());
    initViews();

    if (FormValidator.checkNetwork(getActivity())) {
      presenter.loadContinueList();
    }

    return root;
  }

  private void initViews() {
    fragmentContinueSwipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light);
    fragmentContinueSwipe.setOnRefreshListener(ContinueFragmentRefreshListener.createRefreshListener(this));

    adapter = new ContinueListAdapter(getActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  final void refresh() {
    // With no network no request is sent and no response callback will arrive, so the spinner is
    // stopped here instead.
    if (FormValidator.checkNetwork(getActivity())) {
      presenter.loadContinueList();
    } else {
      hideRefresh();
    }
  }

  private void hideRefresh() {
    // The field is null once onDestroyView has unbound it, so a callback arriving after that skips
    // the spinner.
    if(fragmentContinueSwipe != null)
      fragmentContinueSwipe.setRefreshing(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public String getToken() {
    return TokenUtil.decrypt(PreferenceUtils.getString(getActivity(), "token", ""));
  }

  @Override
  public void showError(String toastText) {
    hideRefresh();
  }

  @Override
  public void showContinueList(ResponseContinueList responseContinueList) {
    hideRefresh();
    adapter.setData(responseContinueList);
  }

}
