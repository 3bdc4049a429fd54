/*
 * Author tab of the search screen. Before a search it shows recent author search records and hot
 * search tags; after a search it lists matching authors with follow buttons. Results arrive over
 * EventBus under the tag "author", and a "close" event restores the records view. Hot tags, follow
 * and unfollow go through a HotSearchPresenter that calls back into this fragment as its view,
 * while records are read on a background thread and shown on the main thread.
 */
package com.mibebex.main.topmenu.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.social.HotSearchContract;
import com.alretix.china_ad.service.http.social.HotSearchPresenterImpl;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.SearchRecordManager;
import com.mibebex.main.db.model.SearchRecord;
import com.mibebex.main.topmenu.adapter.HotTagAdapter;
import com.mibebex.main.topmenu.adapter.RecordTagAdapter;
import com.mibebex.main.topmenu.adapter.SearchAuthorAdapter;
import com.mibebex.main.topmenu.search.SearchResult;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.DividerLine;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;

public class AuthorFragment extends BaseFragment implements HotSearchContract.HotSearchView {

    @Bind(R.id.fragment_work_recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.fragment_works_content)
    LinearLayout fragmentWorksContent;
    @Bind(R.id.frament_works_record_fl)
    FlowTagLayout recordflowlayout;
    @Bind(R.id.search_empty)
    LinearLayout empty;
    @Bind(R.id.search_empty_one)
    TextView empty_one;
    @Bind(R.id.frament_works_hot_fl)
    FlowTagLayout hotflowlayout;
    @Bind(R.id.search_record_delete)
    ImageView delete;
    @Bind(R.id.search_record_delete_linearlayout)
    LinearLayout search_record_linearlayout;


    private View rootView;

    private SearchAuthorAdapter authorAdapter;
    RecordTagAdapter recordAdapter;
    HotTagAdapter hotAdapter;
    private DividerLine dividerLine;
    /**
     * Created in onCreateView and handed to each new author adapter, which uses it for follow and
     * unfollow requests whose results come back to onFollowSuccess and onUnfollowSuccess.
     */
    private HotSearchContract.HotSearchPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_workd, null);
        ButterKnife.bind(this, rootView);
        // Registration must come before any search so the "author" and "close" subscribers receive
        // events; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        presenter = new HotSearchPresenterImpl(getActivity(), this);

        initRecordTags();
        initHotTags();

        return rootView;
    }

    /**
     * Builds a new record adapter and click listener, then queries records of type "member";
     * close() calls this again, so each call replaces the previous adapter.
     */
    private void initRecordTags() {
        recordAdapter = new RecordTagAdapter(getActivity());
        recordflowlayout.setTagCheckedMode(0);
        recordflowlayout.setAdapter(recordAdapter);
        recordflowlayout.setOnTagClickListener(new AuthorRecordTagListener(this));

        // 在后台查询作者搜索历史，主线程显示
        Observable.just("member").map(AuthorFragment::queryRecords).compose(RxSchedulers.ioMainTransformer()).subscribe(this::showRecords);
        //清空搜索历史
        delete.setOnClickListener(this::clearRecords);
    }

    /**
     * Returns at most the first 12 stored records: 20 records give subList(0, 12), 5 give
     * subList(0, 5), and none give an empty list.
     */
    static List<SearchRecord> queryRecords(String type) {
        List<SearchRecord> temps = SearchRecordManager.getInstance().querySearchRecordList(type);

        //最多显示12条
        int max = 12;
        return temps.subList(0, temps.size() > max ? max : temps.size());
    }

    /**
     * An empty list hides the whole record area; a non-empty one only fills the adapter and does
     * not make the area visible, which close() does before reloading.
     */
    void showRecords(List<SearchRecord> records) {
        // hide the record area when there is no record
        if (records.size() == 0) {
            search_record_linearlayout.setVisibility(View.GONE);
        } else {
            recordAdapter.setRecords(records);
        }
    }

    // clear records
    void clearRecords(View view) {
        // Deletes the stored "member" records, then empties the adapter and hides the area so the
        // screen matches storage.
        SearchRecordManager.getInstance().deleteSomeSearchRecord("member");
        recordAdapter.clearRecords();
        search_record_linearlayout.setVisibility(View.GONE);
    }

    private void initHotTags() {
        //获取热门标签
        if (FormValidator.checkNetwork(getActivity())) {
            // Hot tags are requested only when a network is available; offline, the hot area stays
            // empty, since this runs only from onCreateView.
            presenter.loadHotSearch();
        }
        hotAdapter = new HotTagAdapter(getActivity());
        hotflowlayout.setTagCheckedMode(0);
        hotflowlayout.setAdapter(hotAdapter);
        hotflowlayout.setOnTagClickListener(new AuthorHotTagListener(this));

    }

    //    搜索结果中的作者列表
    @Subscriber(tag = "author")
    public void initAuthorList(SearchResult result) {
        fragmentWorksContent.setVisibility(View.GONE);
        // A non-empty author list replaces the pre-search content with a fresh adapter; an empty
        // one shows the empty message instead.
        if (result.getAuthors().getData().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            authorAdapter = new SearchAuthorAdapter(getActivity(), presenter);
            recyclerView.setAdapter(authorAdapter);
            authorAdapter.setData(result.getAuthors());
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutmanager);
            // The previous divider is removed before a new one is added; otherwise each search
            // would stack another decoration.
            if (dividerLine != null) {
                recyclerView.removeItemDecoration(dividerLine);
            }
            dividerLine = new DividerLine(1);
            dividerLine.setColor(0xFFDDDDDD);
            dividerLine.setSize(DisplayUtils.dpToPx(getActivity(), 1.0F));
            recyclerView.addItemDecoration(dividerLine);
        } else {
            // In the empty case the recycler is hidden so earlier results do not remain.
            recyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty_one.setText(R.string.search_author_empty_one);
        }
    }

//    当搜索框关闭时

    @Subscriber(tag = "close")
    public void close(SearchResult result) {
        // Returns to the pre-search state: shows the record area and reloads it, hides results and
        // the empty message, and clears adapter data left from the last search.
        empty.setVisibility(View.GONE);
        fragmentWorksContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        search_record_linearlayout.setVisibility(View.VISIBLE);
        initRecordTags();
        //清除数据
        if (authorAdapter != null) {
            authorAdapter.clearData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getToken() {
        // The stored token defaults to an empty string when none is saved and is passed through
        // TokenUtil.formatToken before being returned.
        return TokenUtil.formatToken(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public String getCategory() {
        return "members";
    }

    //加载热门的搜索
    @Override
    public void showHotSearch(ResponseHotSearch hotSearch) {
        hotAdapter.setData(hotSearch);
    }

    //取消关注成功
    @Override
    public void onUnfollowSuccess(ResponseUnFollowUser param, int pos) {
        Logger.d("取消关注成功");
        // pos is the row whose follow state changes; unfollow clears the id with null, while
        // follow stores the id returned in the response.
        authorAdapter.updateFollowState(null, pos, false);
    }

    //关注成功
    @Override
    public void onFollowSuccess(ResponseFollowUser param, int pos) {
        String id = param.getData().getId();
        authorAdapter.updateFollowState(id, pos, true);
        Logger.d("关注成功");
    }

    @Override
    public void onError(String error) {

    }
}
