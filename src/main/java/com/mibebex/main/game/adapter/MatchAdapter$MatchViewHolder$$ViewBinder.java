/*
 * Assigns the five row view fields of MatchAdapter.MatchViewHolder from a row view, casting each
 * view to its declared type, and nulls them again on unbind. MatchViewHolder's constructor
 * triggers bind through ButterKnife.bind.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MatchAdapter$MatchViewHolder$$ViewBinder<T extends MatchAdapter.MatchViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, with the quoted field name in the message, so the
   * row layout must contain all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.painting = null;
    target.pollNumber = null;
    target.username = null;
    target.poll = null;
    target.empty = null;
  }
}
