/*
 * Each instance fixes one painting and its row position when created. A click reads the adapter's
 * listener field at that moment and sends the painting's id and that position to vote.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;

/**
 * Click on a rank painting sends a vote for it through the adapter listener.
 */
class MatchItemVoteClickListener
    implements android.view.View.OnClickListener
{
    final MatchRankAdapter adapter;
    final Painting painting;
    /**
     * The position captured at creation, not the row's current one.
     */
    final int position;

    MatchItemVoteClickListener(MatchRankAdapter adapter, Painting painting, int position)
    {
        super();
        this.adapter = adapter;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike MatchRankVoteClickListener, this click has no network check before calling the
        // listener.
        adapter.listener.vote(painting.getId(), position);
    }
}
