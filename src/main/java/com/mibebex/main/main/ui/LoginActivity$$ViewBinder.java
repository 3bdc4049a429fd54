/*
 * Wires the login screen's views to the activity: each of eleven required ids is looked up, cast
 * and stored in its field. The six provider buttons also get a click listener that calls the
 * matching login method on the target. unbind nulls all eleven fields. If an id is absent from the
 * layout, findRequiredView fails and names the field, and where present the method, in its
 * message.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar, tab bar, pager and the two button containers are bound without listeners; the
    // activity configures them itself in onCreate.
    view = finder.findRequiredView(source, R.id.login_activity_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.login_activity_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.login_activity_tablayout, "field 'loginActivityTablayout'");
    target.loginActivityTablayout = finder.castView(view, R.id.login_activity_tablayout, "field 'loginActivityTablayout'");
    view = finder.findRequiredView(source, R.id.login_activity_viewpager, "field 'loginActivityViewpager'");
    target.loginActivityViewpager = finder.castView(view, R.id.login_activity_viewpager, "field 'loginActivityViewpager'");
    view = finder.findRequiredView(source, R.id.login_activity_btn_china_container, "field 'chinaContainer'");
    target.chinaContainer = finder.castView(view, R.id.login_activity_btn_china_container, "field 'chinaContainer'");
    // The listener captures target, which is declared final so the anonymous class can use it, and
    // calls loginByTencent on each tap.
    view = finder.findRequiredView(source, R.id.login_activity_btn_qq, "field 'qqLogin' and method 'loginByTencent'");
    target.qqLogin = finder.castView(view, R.id.login_activity_btn_qq, "field 'qqLogin'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.loginByTencent();
      }
    });
    // Same pattern as above: the field is stored, then clicks are routed to loginByWx.
    view = finder.findRequiredView(source, R.id.login_activity_btn_wx, "field 'wxLogin' and method 'loginByWx'");
    target.wxLogin = finder.castView(view, R.id.login_activity_btn_wx, "field 'wxLogin'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.loginByWx();
      }
    });
    // Clicks go to loginBySina, which starts the Weibo SSO authorization.
    view = finder.findRequiredView(source, R.id.login_activity_btn_sina, "field 'sinaLogin' and method 'loginBySina'");
    target.sinaLogin = finder.castView(view, R.id.login_activity_btn_sina, "field 'sinaLogin'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.loginBySina();
      }
    });
    view = finder.findRequiredView(source, R.id.login_activity_btn_interanl_container, "field 'interanlContainer'");
    target.interanlContainer = finder.castView(view, R.id.login_activity_btn_interanl_container, "field 'interanlContainer'");
    // Clicks go to faceBookLogin, which starts the Facebook read-permission login.
    view = finder.findRequiredView(source, R.id.login_activity_btn_facebook, "field 'loginActivityBtnFacebook' and method 'faceBookLogin'");
    target.loginActivityBtnFacebook = finder.castView(view, R.id.login_activity_btn_facebook, "field 'loginActivityBtnFacebook'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.faceBookLogin();
      }
    });
    // Clicks go to twitterLogin, which authorizes through the application's shared Twitter client.
    view = finder.findRequiredView(source, R.id.login_activity_btn_twitter, "field 'loginActivityBtnTwitter' and method 'twitterLogin'");
    target.loginActivityBtnTwitter = finder.castView(view, R.id.login_activity_btn_twitter, "field 'loginActivityBtnTwitter'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.twitterLogin();
      }
    });
    // Clicks go to loginByLinked, which requests the profile and email scopes.
    view = finder.findRequiredView(source, R.id.login_activity_btn_linked, "field 'loginActivityBtnLinked' and method 'loginByLinked'");
    target.loginActivityBtnLinked = finder.castView(view, R.id.login_activity_btn_linked, "field 'loginActivityBtnLinked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.loginByLinked();
      }
    });
  }

  /**
   * Called from ButterKnife.unbind in the activity's onDestroy; clears all eleven view fields.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.loginActivityTablayout = null;
    target.loginActivityViewpager = null;
    target.chinaContainer = null;
    target.qqLogin = null;
    target.wxLogin = null;
    target.sinaLogin = null;
    target.interanlContainer = null;
    target.loginActivityBtnFacebook = null;
    target.loginActivityBtnTwitter = null;
    target.loginActivityBtnLinked = null;
  }
}
