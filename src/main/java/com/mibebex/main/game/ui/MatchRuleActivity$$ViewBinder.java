/*
 * Connects the rules WebView and the toolbar of a MatchRuleActivity to their views by id, and sets
 * both fields back to null on unbind so the activity no longer holds them.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MatchRuleActivity$$ViewBinder<T extends MatchRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The rules field is bound to activity_match_rule_web, and its declared field type decides the
    // castView result.
    view = finder.findRequiredView(source, R.id.activity_match_rule_web, "field 'rules'");
    target.rules = finder.castView(view, R.id.activity_match_rule_web, "field 'rules'");
    view = finder.findRequiredView(source, R.id.activity_match_rule_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_match_rule_toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.rules = null;
    target.toolbar = null;
  }
}
