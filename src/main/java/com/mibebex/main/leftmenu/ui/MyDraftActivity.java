/*
 * Shows the drafts stored on the device in a two- or three-column grid and keeps an empty label in
 * step with them. onCreate loads the list once from DraftManager and hands it to the adapter, and
 * onRestart loads it again when the user comes back from another screen. An observer on the
 * adapter re-checks the empty label whenever the adapter reports a change to its whole data set.
 */
package com.mibebex.main.leftmenu.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.leftmenu.adapter.DraftAdapter;
import com.mibebex.main.util.AppUtil;

import java.util.List;

/**
 * "My drafts" from the drawer: the signed-in member's local drafts in a grid. A tap reopens one on
 * the canvas; the list is read again each time the screen comes back, since the canvas may have
 * saved or published it.
 */
public class MyDraftActivity extends BaseActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView empty;
    DraftAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_my_draft);
        toolbar = (Toolbar) findViewById(R.id.activity_my_draft_toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.activity_my_draft_recyclerview);
        empty = (TextView) findViewById(R.id.activity_my_draft_empty);

        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        adapter = new DraftAdapter(this, DraftManager.getInstance().queryDraftList());
        // AppUtil.isLargeScreen picks three columns, otherwise two; the count is fixed for the
        // life of the activity.
        int columns = AppUtil.isLargeScreen(this) ? 3 : 2;
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so item-range notifications from the adapter leave the
        // empty label as it was.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmptyIfNoDrafts();
            }
        });
        // The observer fires only on later changes, so the first state of the label is set by hand
        // here.
        showEmptyIfNoDrafts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs in onRestart rather than onResume, so the query made in onCreate is not
        // repeated on the first start.
        List<Draft> drafts = DraftManager.getInstance().queryDraftList();
        adapter.setDrafts(drafts);
    }

    private void showEmptyIfNoDrafts() {
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
