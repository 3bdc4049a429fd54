/*
 * Work tab of the search screen. It shows recent search-record tags and hot-search tags, and a tap
 * on either posts the keyword on EventBus under "wordBywork". Results come back as a "work" event
 * that replaces the default content with a two-column result grid or an empty hint, and a "close"
 * event restores the default layout and reloads the records. As the presenter's TrendingView it
 * receives hot-search data and like or unlike callbacks that update the result adapter. EventBus
 * registration runs from onCreateView to onDestroyView, alongside the view binding.
 */
package com.mibebex.main.topmenu.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.alretix.china_ad.service.http.social.InteractionPresenter;
import com.alretix.china_ad.service.http.social.TrendingContract;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.SearchRecordManager;
import com.mibebex.main.db.model.SearchRecord;
import com.mibebex.main.topmenu.adapter.HotTagAdapter;
import com.mibebex.main.topmenu.adapter.RecordTagAdapter;
import com.mibebex.main.topmenu.adapter.SearchWorkListAdapter;
import com.mibebex.main.topmenu.listener.OnTagClickListener;
import com.mibebex.main.topmenu.search.SearchResult;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.ItemDecoration;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;

/**
 *  搜索页  搜索作品
 */
public class WorksFragment extends BaseFragment implements TrendingContract.TrendingView {
    @Bind(R.id.frament_works_record_fl)
    FlowTagLayout recordflowlayout;
    @Bind(R.id.frament_works_hot_fl)
    FlowTagLayout hotflowlayout;

    @Bind(R.id.fragment_works_content)
    LinearLayout fragmentWorksContent;

    @Bind(R.id.fragment_work_recycler_view)
    RecyclerView fragmentWorkRecyclerView;// 搜索结果列表
    @Bind(R.id.search_empty)
    LinearLayout empty;
    @Bind(R.id.search_empty_one)
    TextView empty_one;// 无结果提示
    @Bind(R.id.search_record_delete_linearlayout)
    LinearLayout search_record_linearlayout;
    @Bind(R.id.search_record_delete)
    ImageView delete;// 搜索记录删除按钮

    private View rootView;
    /**
     * Both tag adapters are replaced whenever their init method runs, including the record adapter
     * on every close().
     */
    RecordTagAdapter recordTagAdapter;
    HotTagAdapter hotTagAdapter;

    /**
     * Kept so the previous decoration can be removed before a new one is added.
     */
    private ItemDecoration itemDecoration;
    private TrendingContract.TrendingPresenter presenter;

    /**
     * Null until the first search with results; recreated for each such search.
     */
    private SearchWorkListAdapter workListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_workd, null);
        ButterKnife.bind(this, rootView);
        // Registration follows binding because the subscriber methods touch bound views.
        EventBus.getDefault().register(this);
        // Created before initHotSearch, which may call loadHotSearch on it.
        presenter = new InteractionPresenter(getActivity(), this);
        initRecordSearch();// 初始化 历史记录标签
        initHotSearch();// 初始化 热门记录标签
        return rootView;
    }

    /**
     *  初始化 历史记录标签
     */
    private void initRecordSearch() {
        recordTagAdapter = new RecordTagAdapter(getActivity());
        recordflowlayout.setTagCheckedMode(0);
        recordflowlayout.setAdapter(recordTagAdapter);
        // Record taps post under "wordBywork", kept apart from the author tab's "wordByauthor".
        recordflowlayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(FlowTagLayout parent, View view, int position) {
                String search_word=recordTagAdapter.getRecord(position).getWord();
                Logger.d("点击了"+search_word);
                SearchResult search = new SearchResult();
                search.setKeyword(search_word);
                EventBus.getDefault().post(search, "wordBywork");
            }
        });
        // 查询最近的搜索记录
        Observable.just("painting").map(word -> queryRecords(word)).compose(RxSchedulers.ioMainTransformer()).subscribe(records -> showRecords((List) records));
        // Reassigned on each initRecordSearch call, replacing the earlier listener.
        delete.setOnClickListener(view -> deleteRecords(view));
    }

    /**
     * Caps the list at 12, e.g. 20 stored records give the first 12 and 7 give all 7; order is
     * whatever the manager returns.
     */
    static List queryRecords(String searchType) {
        List<SearchRecord> records = SearchRecordManager.getInstance().querySearchRecordList(searchType);
        // 展示前12条记录
        return records.subList(0, records.size() <= 12 ? records.size() : 12);
    }

    /**
     *  如果有记录则标签布局可见
     */
    private void showRecords(List records) {
        // An empty list hides the record section and leaves the adapter untouched; close() makes
        // the section visible again before reloading.
        if (records.size()==0){
            search_record_linearlayout.setVisibility(View.GONE);
        }else {
            recordTagAdapter.setRecords(records);
        }
    }

    /**
     *  删除搜索记录并隐藏记录标签布局
     */
    private void deleteRecords(View view) {
        // Only "painting" records are deleted, so author-search records stay; storage is cleared
        // before the adapter and layout.
        SearchRecordManager.getInstance().deleteSomeSearchRecord("painting");
        recordTagAdapter.clearRecords();
        search_record_linearlayout.setVisibility(View.GONE);
    }

    /**
     *  初始化 热门记录标签
     */
    private void initHotSearch() {
        //  调测搜搜索词汇接口
        if (FormValidator.checkNetwork(getActivity())) {
            // Hot words are requested only if the network is up when the view is created.
            presenter.loadHotSearch();
        }
        hotTagAdapter = new HotTagAdapter(getActivity());
        hotflowlayout.setTagCheckedMode(0);
        hotflowlayout.setAdapter(hotTagAdapter);
        hotflowlayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(FlowTagLayout parent, View view, int position) {
                // The cast relies on hotTagAdapter holding ResponseHotSearch.DataBean items.
                ResponseHotSearch.DataBean hotWord=(ResponseHotSearch.DataBean)hotTagAdapter.getItem(position);
                String search_word = hotWord.getTerm();
                Logger.d("点击了"+search_word);
                SearchResult search = new SearchResult();
                search.setKeyword(search_word);
                EventBus.getDefault().post(search, "wordBywork");
            }
        });
    }

    /**
     *  初始化  作品搜索结果列表
     */
    @Subscriber(tag = "work")
    public void initWorkList(SearchResult search) {
        fragmentWorksContent.setVisibility(View.GONE);// 隐藏默认布局
        // The default layout is hidden in both outcomes; only a non-empty result list takes this
        // branch.
        if (search.getWork().getData().size()!=0){// 判断是否有搜索结果
            fragmentWorkRecyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // A fresh adapter per search drops the previous results and like states.
            workListAdapter = new SearchWorkListAdapter(getActivity(),presenter);
            fragmentWorkRecyclerView.setAdapter(workListAdapter);
            workListAdapter.setData(search.getWork());
            GridLayoutManager layoutManager;
            // Two columns, vertical scrolling.
            layoutManager = new GridLayoutManager(fragmentWorkRecyclerView.getContext(), 2, GridLayoutManager.VERTICAL, false);
            fragmentWorkRecyclerView.setLayoutManager(layoutManager);
            // Without this removal each search would add another gap decoration, e.g. three
            // searches would stack three.
            if (itemDecoration != null)
                fragmentWorkRecyclerView.removeItemDecoration(itemDecoration);
            // 4 dp converted to pixels for the current screen density.
            int gap = DisplayUtils.dpToPx(getActivity(), 4.0F);
            itemDecoration = new ItemDecoration(gap);
            fragmentWorkRecyclerView.addItemDecoration(itemDecoration);
        }else {// 无搜索结果
            // The empty view is shown here and hidden again by close() or a search with results.
            fragmentWorkRecyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty_one.setText(R.string.search_work_empty_hint_one);
        }
    }

    /**
     * 关闭搜索结果, 恢复默认布局
     */
    @Subscriber(tag = "close")
    public void close(SearchResult search) {
        Logger.d("关闭按钮触发");
        // Reverses initWorkList: both result views are hidden and the default content shown.
        empty.setVisibility(View.GONE);
        fragmentWorkRecyclerView.setVisibility(View.GONE);
        fragmentWorksContent.setVisibility(View.VISIBLE);// 显示默认布局
        search_record_linearlayout.setVisibility(View.VISIBLE);
        // Re-queries storage and builds a new record adapter, so words saved during the search
        // appear.
        initRecordSearch();// 初始化 历史记录标签
        // Only present if a search with results has run.
        if (workListAdapter != null)
            workListAdapter.clearData();
    }

    @Override
    public void onDestroyView() {
        // Counterpart of onCreateView: view fields are nulled and the "work" and "close"
        // subscriptions end.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showHotSearch(ResponseHotSearch responseHotSearch) {
        // The whole response goes to the adapter, which supplies the tag items.
        hotTagAdapter.setData(responseHotSearch);
    }

    @Override
    public String getToken() {
        // An absent token is read as "" and still passed through decode.
        return TokenUtil.decode(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public String getCategory() {
        // Reported to the presenter as "paintings", distinct from the "painting" type used for
        // search records.
        return "paintings";
    }

    @Override
    public void onWorkLiked(String dataId, int position) {
        Logger.d("点赞成功");
        Logger.d("dataId:"+dataId);
        // The adapter marks the item at this position liked with the returned id.
        workListAdapter.updateLike(dataId, position, true);
    }

    @Override
    public void onWorkUnliked(int position) {
        Logger.d("取消点赞成功");
        // Unlike passes a null id and false for the same position.
        workListAdapter.updateLike(null, position, false);
    }
}
