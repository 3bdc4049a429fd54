/*
 * Shows a scrollable list of countries beside an A–Z letter index, and jumps the list to a
 * letter's section when that letter is tapped. onCreate inflates the layout, binds the views,
 * registers with the event bus and builds both adapters. scrollToLetter reads the section offsets
 * and letters held by the country adapter to choose a scroll target. onDestroy undoes the binding
 * and the bus registration.
 */
package com.mibebex.main.main.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.main.adapter.CountrylistAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CountryListActivity extends BaseActivity {

    @Bind(R.id.activity_toolbar_countrylist)
    Toolbar toolbar;

    @Bind(R.id.activity_countrylist_recyclerview)
    RecyclerView countrylist;

    @Bind(R.id.activity_countrylist_index)
    ListView countryIndex;

    private List<String> countries = new ArrayList<>();

    private CountrylistAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_countrylist);
        // Must run after setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the bus holds this activity as a subscriber
        // until then.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        initToolbar();
        countryAdapter = new CountrylistAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        countrylist.setLayoutManager(manager);
        countrylist.setAdapter(countryAdapter);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.listitem_activity_countrylist);
        fillIndexLetters(adapter);
        countryIndex.setAdapter(adapter);
        // The lambda captures this index adapter and the layout manager so the click handler can
        // compare letters and read the visible positions.
        countryIndex.setOnItemClickListener((parent, view, position, id) -> scrollToLetter(adapter, manager, parent, view, position, id));
    }

    final void scrollToLetter(ArrayAdapter adapter, LinearLayoutManager manager, AdapterView<?> parent, View view, int position, long id) {
        int offset = 0;
        boolean found = false;
        // Scans the offsets in adapter order and stops at the first match; offset only means
        // something when found is set.
        for (int ind : countryAdapter.getSectionOffsets()) {
            offset = ind;
            if (countryAdapter.getSectionLetter(offset).equals(adapter.getItem
                    (position))) {
                found = true;
                break;
            }
        }
        if (found) {
            // Number of rows on screen minus one; for example, first visible 10 and last visible
            // 20 give 10.
            int count = manager.findLastVisibleItemPosition()-manager.findFirstVisibleItemPosition();
            if (position != 0) {
                // The target lies below the visible window, so the list scrolls downward.
                // scrollToPosition only moves far enough to reveal an item, which would leave the
                // section start at the bottom edge, so the call aims count rows past it instead.
                // With offset 40 and count 10 it scrolls to 50, clamped to the last item near the
                // end of the list.
                if (manager.findFirstVisibleItemPosition() < offset) {
                    if (offset + count < countryAdapter.getItemCount()) {
                        countrylist.scrollToPosition(offset + count);
                    } else {
                        countrylist.scrollToPosition(countryAdapter.getItemCount() - 1);
                    }
                } else {
                    // The target is at or above the first visible row, so scrolling up to it
                    // places the section start at the top.
                    countrylist.scrollToPosition(offset);
                }
            } else {
                // Index position 0 is "A", which always jumps to the very top.
                countrylist.scrollToPosition(0);
            }
            Logger.d("点击了第" + position + "个");
            Logger.d("postion:" + offset);
            Logger.d("count:" + count);
        } else {
            // Shown when no section letter of the country adapter equals the tapped letter.
            ToastUtil.showText(this, "抱歉,没有该字母开头的国家");
        }
    }

    private void fillIndexLetters(ArrayAdapter<String> adapter) {
        adapter.add("A");
        adapter.add("B");
        adapter.add("C");
        adapter.add("D");
        adapter.add("E");
        adapter.add("F");
        adapter.add("G");
        adapter.add("H");
        adapter.add("I");
        adapter.add("J");
        adapter.add("K");
        adapter.add("L");
        adapter.add("M");
        adapter.add("N");
        adapter.add("O");
        adapter.add("P");
        adapter.add("Q");
        adapter.add("R");
        adapter.add("S");
        adapter.add("T");
        adapter.add("U");
        adapter.add("V");
        adapter.add("W");
        adapter.add("X");
        adapter.add("Y");
        adapter.add("Z");
    }

    private void initToolbar() {
        toolbar.setTitle(getString(R.string.countrylist_toolbar_title));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_selector);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    void onBackClicked(View view) {
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
