/*
 * Shows the campaign rules as a web page in a WebView. onCreate sets the layout and binds the
 * toolbar and WebView. It then attaches the close listener, enables JavaScript and loads the
 * Chinese or English page according to the locale check. onDestroy unbinds the views.
 */
package com.mibebex.main.game.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;

public class MatchRuleActivity extends BaseActivity {

    @Bind(R.id.activity_match_rule_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_match_rule_web)
    WebView rules;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtil.setStatusBarColor(MatchRuleActivity.this, R.color.statebar);
    setContentView(R.layout.activity_match_rule);
    ButterKnife.bind(this);
    // Toolbar navigation is handled by MatchRuleCloseListener, which receives this activity.
    toolbar.setNavigationOnClickListener(new MatchRuleCloseListener(this));
    // JavaScript is enabled before loadUrl, so the loaded page starts with scripts allowed.
    rules.getSettings().setJavaScriptEnabled(true);
    // A Chinese locale gets the zh-CN page; every other locale gets the English page.
    if(AppUtil.isChinaLocale(this)){
      rules.loadUrl("https://paint-site.example/zh-CN/campaign-rules");
    }else{
      rules.loadUrl("https://paint-site.example/en/campaign-rules");
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the bound toolbar and WebView fields after the activity is destroyed.
    ButterKnife.unbind(this);
  }
}
