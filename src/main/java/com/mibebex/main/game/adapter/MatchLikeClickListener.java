package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.util.FormValidator;

/**
 * Like button on a match item; position lets the callback update that row.
 */
class MatchLikeClickListener
    implements android.view.View.OnClickListener
{
    final MatchAdapter adapter;
    final Painting painting;
    final int position;

    MatchLikeClickListener(MatchAdapter matchadapter, Painting painting1, int i)
    {
        super();
        adapter = matchadapter;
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
            adapter.callback.vote(s, position);
        }
    }
}
