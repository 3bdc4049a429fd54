/*
 * Fills AboutMibeBexActivity's app icon, version text, toolbar and agreement fields from the
 * inflated layout when bind runs, and unbind clears them so the activity keeps no view references
 * afterward.
 */
package com.mibebex.main.setting.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class AboutMibeBexActivity$$ViewBinder<T extends AboutMibeBexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description when the id is missing from the layout,
    // and castView checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.about_appicon, "field 'appIcon'");
    target.appIcon = finder.castView(view, R.id.about_appicon, "field 'appIcon'");
    view = finder.findRequiredView(source, R.id.about_version_code, "field 'version'");
    target.version = finder.castView(view, R.id.about_version_code, "field 'version'");
    view = finder.findRequiredView(source, R.id.activity_about_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_about_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.about_agreement, "field 'agreement'");
    target.agreement = finder.castView(view, R.id.about_agreement, "field 'agreement'");
  }

  @Override public void unbind(T target) {
    target.appIcon = null;
    target.version = null;
    target.toolbar = null;
    target.agreement = null;
  }
}
