/*
 * Lists saved drafts in a cover-flow gallery and lets the user delete the selected draft from the
 * toolbar menu. onCreate loads the drafts from DraftManager. initViews then either shows the
 * empty-state layout or builds a DraftAdapter over the list, and it wires up the toolbar, the add
 * button and the selection listener. The delete action reads selectedPosition, where -1 means that
 * nothing is selected. Pressing back returns result code 2 and finishes the activity through
 * ActivityStack.
 */
package com.mibebex.main.drawing.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.drawing.adapter.DraftAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.FancyCoverFlow;
import com.mibebex.ui_library.widget.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class DraftManagerActivity extends BaseActivity{
    List<Draft> drafts = new ArrayList<>();
    Draft selectedDraft;
    /**
     * -1 means no draft is selected; in that case handleMenuItem shows a hint instead of deleting.
     */
    int selectedPosition = -1;
    @Bind(R.id.floatingbtn)
    FloatingActionButton add;
    @Bind(R.id.activity_draftmanager_fancyconverflow)
    FancyCoverFlow fancyCoverFlow;
    @Bind(R.id.activity_draft_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_draftmanager_empty_linearlayout)
    //没有当前草稿的背景
    LinearLayout empty;
    public static final String RESULT_DRAFT="DRAFT_ID";
    private DraftAdapter draftAdapter;
    public static final int DRAFT = 0;
    public static final int NEW = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.color_black);
        setContentView(R.layout.activity_draftmanager);
        ButterKnife.bind(this);
        // This replaces the empty list created at the field, so the drafts must be loaded before
        // initViews reads the list's size.
        drafts = DraftManager.getInstance().queryDraftList();
        initViews();
    }
    /**
     * 没有草稿时显示空背景，否则初始化草稿列表
     * */
    private void initViews() {
        if(drafts.size()==0){
            empty.setVisibility(View.VISIBLE);
        }else{
            empty.setVisibility(View.GONE);
            // draftAdapter is created only here, so it exists only when drafts were present when
            // the activity was created.
            initCoverFlow();
        }
        initToolbar();
        add.setOnClickListener(new DraftAddClickListener(this));
        fancyCoverFlow.setOnItemSelectedListener(new DraftSpinnerSelectListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_draftmanager, menu);
        return true;
    }

    private void initToolbar(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DraftNavigationClickListener(this));
        // Menu clicks go to handleMenuItem, which returns false for every item.
        toolbar.setOnMenuItemClickListener(item -> handleMenuItem(item));
    }


    boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                Logger.d("draftPositioin :" + selectedPosition);
                if (selectedPosition != -1) {
                    draftAdapter.removeDraft(selectedPosition);
                    // After the last draft is removed, the empty-state background is shown again.
                    if (draftAdapter.getCount() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showText(this, getString(R.string.draftmanage_hint_delete_empty));
                }
        }
        return false;
    }

    /**
     * 初始化草稿封面列表，设置间距和点击监听
     * */
    private void initCoverFlow(){
        draftAdapter = new DraftAdapter(this,drafts);
        fancyCoverFlow.setAdapter(draftAdapter);
        fancyCoverFlow.setSpacing(30);
        fancyCoverFlow.setOnItemClickListener(new DraftItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        // Result code 2 goes back to the caller, and the activity is finished through
        // ActivityStack instead of by the default back handling.
        setResult(2);
        ActivityStack.getInstance().finishActivity(this);
    }
}
