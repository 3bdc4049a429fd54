/*
 * Sets grid spans for the rank list: rows of view type 10090 and positions 0 to 2 fill a whole
 * row, and every other item takes one span.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.GridLayoutManager;

class RankSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final GameRankFragment fragment;
  final GridLayoutManager layoutManager;

  RankSpanSizeLookup(GameRankFragment fragment, GridLayoutManager layoutManager) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  /**
   * Example with a span count of 3: position 1 gets 3, position 5 gets 1.
   */
  @Override public int getSpanSize(int position) {
    return 10090 == fragment.adapter.getItemViewType(position)
        ? layoutManager.getSpanCount() : position < 3 ? layoutManager.getSpanCount() : 1;
  }
}
