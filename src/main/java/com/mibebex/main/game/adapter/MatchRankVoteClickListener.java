/*
 * Stores the adapter, painting and row position given at creation. A click asks
 * FormValidator.checkNetwork with the adapter's context and calls the listener's vote only when
 * that returns true.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.util.FormValidator;

/**
 * Vote button on a match-rank item; position lets the listener update that row.
 */
class MatchRankVoteClickListener
    implements android.view.View.OnClickListener
{
    final MatchRankAdapter adapter;
    final Painting painting;
    final int position;

    MatchRankVoteClickListener(MatchRankAdapter adapter, Painting painting, int position)
    {
        super();
        this.adapter = adapter;
        this.painting = painting;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // With no network the click does nothing here, and no request is made.
        if (FormValidator.checkNetwork(adapter.context))
        {
            // Sends the id and the position captured at construction, not the view's current
            // position.
            adapter.listener.vote(painting.getId(), position);
        }
    }
}
