/*
 * Finds each view a MatchRankViewHolder needs by its resource id and assigns it to the holder's
 * fields, failing with the quoted field name if a view is missing. It binds the same five views as
 * the item binder, plus the rank medal image. unbind nulls all six fields so the holder stops
 * holding the views.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MatchRankAdapter$MatchRankViewHolder$$ViewBinder<T extends MatchRankAdapter.MatchRankViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only rank rows carry this id, so a layout passed to this binder must contain it as well as
    // the five shared ids below.
    view = finder.findRequiredView(source, R.id.listitem_match_rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.listitem_match_rank, "field 'rank'");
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
    // Every field set in bind is cleared here, so a view added to bind needs a matching line in
    // this method.
    target.rank = null;
    target.painting = null;
    target.pollNumber = null;
    target.username = null;
    target.poll = null;
    target.empty = null;
  }
}
