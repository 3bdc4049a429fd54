/*
 * Click handler for the vote button of one match row. It keeps the adapter, the painting and the
 * row position given to its constructor. When the network check on the adapter's context passes, a
 * click hands the painting id and that fixed position to the adapter's callback vote.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.util.FormValidator;

/**
 * Vote button on a match item; position lets the callback update that row.
 */
class MatchVoteClickListener
    implements android.view.View.OnClickListener
{
    final MatchAdapter adapter;
    final Painting painting;
    final int position;

    MatchVoteClickListener(MatchAdapter adapter, Painting painting, int position)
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
            adapter.callback.vote(painting.getId(), position);
        }
    }
}
