/*
 * Binds the agreement screen's toolbar and WebView fields by resource id and clears both on
 * unbind. SoftWareAgreementActivity drives bind from onCreate and unbind from onDestroy.
 */
package com.mibebex.main.setting.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class SoftWareAgreementActivity$$ViewBinder<T extends SoftWareAgreementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if either id is missing from the layout. castView then converts the
   * view to the field's Toolbar or WebView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_sofeware_ageenment_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_sofeware_ageenment_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_sofeware_ageenment_content, "field 'content'");
    target.content = finder.castView(view, R.id.activity_sofeware_ageenment_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.content = null;
  }
}
