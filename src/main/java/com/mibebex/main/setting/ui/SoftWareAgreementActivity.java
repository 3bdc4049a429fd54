/*
 * Shows the software agreement in a WebView. onCreate sets the layout, binds the toolbar and
 * WebView, then calls loadAgreementPage. That method installs the toolbar as the action bar, hooks
 * its back button to a shared listener, enables JavaScript, and loads either a Chinese or an
 * English page based on the device locale.
 */
package com.mibebex.main.setting.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;

public class SoftWareAgreementActivity extends BaseActivity {

    @Bind(R.id.activity_sofeware_ageenment_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_sofeware_ageenment_content)
    WebView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_software_agreement);
        // Binding has to come before loadAgreementPage, which uses both toolbar and content.
        ButterKnife.bind(this);
        loadAgreementPage();
    }


    /**
     * 加载软件协议
     */
    private void loadAgreementPage() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(SoftWareAgreementBackClickListener.getInstance());
        //设置支持js
        content.getSettings().setJavaScriptEnabled(true);
        // Any locale that AppUtil.isChinaLocale rejects gets the English page.
        if(AppUtil.isChinaLocale(this)){
            // 加载HTML页面
            content.loadUrl("https://drawing-app.example/zh-CN/privacy-policy-and-service-terms");
        }else {
            // 加载HTML页面
            content.loadUrl("https://drawing-app.example/en/privacy-policy-and-service-terms");
        }
    }

    /**
     * Static, so the shared back listener needs no activity reference. It acts on the
     * ActivityStack singleton instead of calling finish on this instance.
     */
    static void onNavigationBack(View v) {
        ActivityStack.getInstance().popActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the toolbar and WebView fields that were bound in onCreate.
        ButterKnife.unbind(this);
    }
}
