package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;

/**
 * Click on a rank painting sends a vote for it through the adapter listener.
 */
class MatchRankPaintingClickListener
    implements android.view.View.OnClickListener
{
    final MatchRankAdapter adapter;
    final Painting painting;
    final int position;

    MatchRankPaintingClickListener(MatchRankAdapter matchrankadapter, Painting painting1, int i)
    {
        super();
        adapter = matchrankadapter;
        painting = painting1;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike the like button, this click has no network check before calling the listener.
        String s = painting.getId();
        adapter.listener.vote(s, position);
    }
}
