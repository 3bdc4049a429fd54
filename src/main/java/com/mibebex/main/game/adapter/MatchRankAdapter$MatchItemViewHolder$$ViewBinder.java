/*
 * Finds each view a MatchItemViewHolder needs by its resource id in the row's view tree and
 * assigns it to the matching holder field, converted to that field's type. unbind clears the same
 * five fields so the holder no longer refers to those views.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MatchRankAdapter$MatchItemViewHolder$$ViewBinder<T extends MatchRankAdapter.MatchItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error. castView then converts the found View to the field's declared type, here an
    // ImageView.
    view = finder.findRequiredView(source, R.id.listitem_match_image, "field 'painting'");
    target.painting = finder.castView(view, R.id.listitem_match_image, "field 'painting'");
    view = finder.findRequiredView(source, R.id.listitem_match_polls_number, "field 'pollNumber'");
    target.pollNumber = finder.castView(view, R.id.listitem_match_polls_number, "field 'pollNumber'");
    view = finder.findRequiredView(source, R.id.listitem_match_username, "field 'username'");
    target.username = finder.castView(view, R.id.listitem_match_username, "field 'username'");
    view = finder.findRequiredView(source, R.id.listitem_match_polls, "field 'poll'");
    target.poll = finder.castView(view, R.id.listitem_match_polls, "field 'poll'");
    view = finder.findRequiredView(source, R.id.listitem_match_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.listitem_match_empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder's view fields are all null, so it must be bound again before
    // onBindViewHolder touches them.
    target.painting = null;
    target.pollNumber = null;
    target.username = null;
    target.poll = null;
    target.empty = null;
  }
}
