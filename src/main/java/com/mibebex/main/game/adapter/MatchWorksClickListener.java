/*
 * Opens the works details screen when a MatchAdapter item is clicked. It passes the adapter's
 * context and the id of the painting that was captured when the listener was built.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.home.ui.WorksDetailsActivity;

class MatchWorksClickListener
    implements android.view.View.OnClickListener
{
    final MatchAdapter adapter;
    final Painting painting;

    MatchWorksClickListener(MatchAdapter adapter, Painting painting)
    {
        super();
        this.adapter = adapter;
        this.painting = painting;
    }

    @Override
    public void onClick(View view)
    {
        // The id is read from the captured painting at click time.
        WorksDetailsActivity.startWorksDetailsActivity(adapter.context, painting.getId());
    }
}
