/*
 * Shows a paged list of messages with pull-to-refresh and an empty-state view. onCreateView binds
 * the views, builds the presenter, sets up the list and, when the network check passes, asks the
 * presenter for the first page. The presenter reads the token and paging values through the
 * getters and answers through the callbacks. showMessages replaces the list, appendMessages adds
 * to it, and onNoMoreMessages and showError end a load. Both page callbacks go through showPage,
 * which switches between the list and the empty view, stops the spinner, stores the page numbers
 * from the response and passes the data to the adapter.
 */
package com.mibebex.main.topmenu.ui;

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
import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;
import com.alretix.china_ad.service.http.social.MessageContract;
import com.alretix.china_ad.service.http.social.MessagePresenterImpl;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.topmenu.adapter.MessageAdapter;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.DividerItemDecoration;

/**
 * 消息fragment
 */

public class MessageFragment extends BaseFragment implements MessageContract.MessageListView {
    private DividerItemDecoration divider;

    MessageAdapter adapter;
    @Bind(R.id.fragment_message_recycleview)
    RecyclerView recyclerView;
    @Bind(R.id.fragment_message_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_message_empty)
    LinearLayout empty;


    /**
     * Starts at 1 and is then overwritten from each response's meta, so it holds the last page
     * received, not the next one to ask for.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until the first page arrives.
     */
    private int totalPages = 0;
    MessageContract.MessagePresenter presenter;


    /**
     * Set true after every page or error, and false once the presenter reports there are no more
     * messages.
     */
    boolean loaded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null root means the layout is inflated without parent layout params and is not
        // attached here; the fragment manager attaches the returned view.
        View contentView = inflater.inflate(R.layout.fragment_message, null, false);
        ButterKnife.bind(this, contentView);

        // Must be created before setupRecyclerView, because the adapter is constructed with this
        // presenter.
        presenter = new MessagePresenterImpl(getActivity(), this);
        setupRecyclerView();

        // When offline no first load is requested, so the list stays empty until a later refresh.
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadMessages();
        }

        return contentView;
    }


    private void setupRecyclerView() {
        adapter = new MessageAdapter(getActivity(), presenter);
        //设置刷新的颜色
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(MessageRefreshListener.of(this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //设置分割
        divider = new DividerItemDecoration(getActivity(), 1);
        // The divider is kept in a field but is only added once here.
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(adapter);

        final MessageScrollListener listener = new MessageScrollListener(this);
        recyclerView.addOnScrollListener(listener);

    }


    /**
     * Called for a pull-to-refresh; offline, the spinner is stopped at once, since no presenter
     * callback would ever arrive to stop it.
     */
    final void refresh() {
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.refreshMessages();
        } else {
            stopRefreshing();
        }
    }


    private void stopRefreshing() {
        // The swipe field is null after onDestroyView, yet presenter callbacks can still land
        // after that point.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the null checks in stopRefreshing and showPage
        // rely on.
        ButterKnife.unbind(this);
    }


    @Override
    public String getToken() {
        // Reads the stored token on every call and decodes it; with nothing saved, the empty
        // default is what gets decoded.
        return TokenUtil.decode(PreferenceUtils.get(getActivity(), "token", ""));
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Leaves the list content untouched and only ends the loading state.
     */
    @Override
    public void showError(String error) {
        loaded = true;
        stopRefreshing();
    }


    @Override
    public void onNoMoreMessages() {
        // Also hides the adapter's footer, so the list ends without a loading row.
        loaded = false;
        adapter.setShowFooter(false);
    }

    /**
     * 刷新加载失败
     */
    @Override
    public void showMessages(ResponseMessage response) {
        Logger.d("加载失败");
        // Clears before showPage adds, so a refresh shows only the new page instead of stacking it
        // onto the old one.
        adapter.clearMessages();
        showPage(response);
    }

    /**
     * 加载更多
     */
    @Override
    public void appendMessages(ResponseMessage response) {
        Logger.d("加载成功");
        // No clear here: the new page is added after the rows already shown.
        showPage(response);
    }

    private void showPage(ResponseMessage response) {
        // Assumes a non-null response; getMeta is also used below without a check.
        if (recyclerView == null || empty == null) {
            // Views are unbound after onDestroyView, so only the state below is updated.
        } else if (response.getData() == null || response.getData().size() == 0) {
            // A page with a null or zero-size data list hides the list and shows the empty view,
            // e.g. a refresh that returns 0 items.
            recyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        // Runs even when the views are unbound, so paging state keeps up with the presenter.
        loaded = true;
        stopRefreshing();

        // For meta with current_page 2 and total_pages 5, getCurrentPage returns 2 and
        // getTotalPages returns 5 on the next request.
        currentPage = response.getMeta().getCurrent_page();
        totalPages = response.getMeta().getTotal_pages();
        // The adapter gets every page, empty or not, after the visibility has been chosen.
        adapter.addMessages(response);
    }
}
