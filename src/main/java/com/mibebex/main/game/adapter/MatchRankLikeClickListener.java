package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.util.FormValidator;

/**
 * Like button on a match-rank item; position lets the listener update that row.
 */
class MatchRankLikeClickListener
    implements android.view.View.OnClickListener
{
    final MatchRankAdapter adapter;
    final Painting painting;
    final int position;

    MatchRankLikeClickListener(MatchRankAdapter matchrankadapter, Painting painting1, int i)
    {
        super();
        adapter = matchrankadapter;
        painting = painting1;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // With no network the click does nothing here, and no request is made.
        if (FormValidator.checkNetwork(adapter.context))
        {
            String s = painting.getId();
            adapter.listener.vote(s, position);
        }
    }
}
